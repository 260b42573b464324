/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.task;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.naming.NameGenerator;
import com.duoniu.uploadmanager.path.RemotePathBuilder;
import com.duoniu.uploadmanager.strategy.DefaultUploadStrategy;
import com.duoniu.uploadmanager.strategy.KeyGenerator;

/**
 * An upload of local files (String paths) or Bitmaps: execute(items...) starts it. Each item is
 * stored under the name the given generator makes.
 */
public class UploadTask<T> extends UploadTaskBase<T> {

    public UploadTask(UploadManager manager, KeyGenerator keyGenerator) {
        super(manager, keyGenerator);
    }

    public UploadTask(UploadManager manager, final com.duoniu.uploadmanager.key.KeyGenerator keyGenerator) {
        super(manager, new KeyGenerator() {
            @Override public String generateKey(String filePath) {
                return keyGenerator.createKey(filePath);
            }
        });
    }

    public UploadTask(UploadManager manager, final NameGenerator nameGenerator) {
        super(manager, new KeyGenerator() {
            @Override public String generateKey(String filePath) {
                return nameGenerator.generate(filePath);
            }
        });
    }

    public UploadTask(UploadManager manager, final RemotePathBuilder pathBuilder) {
        super(manager, new KeyGenerator() {
            @Override public String generateKey(String filePath) {
                return pathBuilder.buildAvatarPath(filePath);
            }
        });
    }

    public void setUploadStrategy(DefaultUploadStrategy strategy) {
        setStrategy(strategy);
    }
}
