/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.task;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.KeyGenerator;

import java.util.List;

/** Adds the listener form that tells a server refusal (onFailure) from other errors (onError). */
public abstract class UploadTaskBase<T> extends BaseUploadTask<T> {

    /** Listener: onFailure(code, message) when the server refuses a file, onError otherwise. */
    public interface UploadListener {
        void onFailure(int error, String message);

        void onError(Exception ex);

        void onSuccess(List<String> result);

        void onProgress(int progress, long completed, long total);
    }

    UploadTaskBase(UploadManager manager, KeyGenerator keyGenerator) {
        super(manager, keyGenerator);
    }

    public void setUploadListener(final UploadListener listener) {
        setSink(listener == null ? null : new Sink() {
            @Override public void progress(int index, long current, long total) {
                listener.onProgress(index, current, total);
            }

            @Override public void uploaded(int index, String url) {
            }

            @Override public void failed(Exception e) {
                int code = codeOf(e);
                if (code >= 0) {
                    listener.onFailure(code, e.getMessage());
                } else {
                    listener.onError(e);
                }
            }

            @Override public void completed(List<String> urls) {
                listener.onSuccess(urls);
            }
        });
    }
}
