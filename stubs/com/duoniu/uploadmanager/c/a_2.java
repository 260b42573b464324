/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.c;

import com.duoniu.uploadmanager.b.d_2;
import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.KeyGenerator;
import com.duoniu.uploadmanager.task.BaseUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;

import java.util.List;

/**
 * The upload task under the obfuscated name one caller uses: a(listener) sets the listener,
 * b() stops the upload and a() releases the task.
 */
public class a_2<T> extends UploadTask<T> {

    public a_2(UploadManager manager, final d_2 keyGenerator) {
        super(manager, new KeyGenerator() {
            @Override public String generateKey(String filePath) {
                return keyGenerator.a(filePath);
            }
        });
    }

    public void a(final b_2.a_2 listener) {
        setUploadListener(listener == null ? null : new BaseUploadTask.UploadListener() {
            @Override public void onProgress(int index, long current, long total) {
                listener.a(index, current, total);
            }

            @Override public void onFailure(Exception e) {
                listener.a(e);
            }

            @Override public void onFileUploaded(int index, String url) {
                listener.a(index, url);
            }

            @Override public void onComplete(List<String> list) {
                listener.a(list);
            }
        });
    }

    /** Stops the upload. */
    public void b() {
        stopUpload();
    }

    /** Releases the task: drops the listener and stops the upload. */
    public void a() {
        release();
    }
}
