/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.task;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.KeyGenerator;

import java.util.List;

/** Adds the listener forms with onFailure(Exception) and onItemResult. */
public abstract class BaseUploadTask<T> extends AbstractUploadTask<T> {

    /** Listener with onFailure for any failure and onFileUploaded for each file's URL. */
    public interface UploadListener {
        void onProgress(int index, long current, long total);

        void onFailure(Exception e);

        void onFileUploaded(int index, String url);

        void onComplete(List<String> list);
    }

    /** The same callbacks as UploadListener, under the name some callers use. */
    public interface OnUploadListener2 extends UploadListener {
    }

    /** Listener with onItemResult for each file's URL and onError for any failure. */
    public interface Listener {
        void onItemResult(int position, String message);

        void onComplete(List<String> urls);

        void onProgress(int position, long current, long total);

        void onError(Exception e);
    }

    BaseUploadTask(UploadManager manager, KeyGenerator keyGenerator) {
        super(manager, keyGenerator);
    }

    public void setUploadListener(final UploadListener listener) {
        setSink(listener == null ? null : new Sink() {
            @Override public void progress(int index, long current, long total) {
                listener.onProgress(index, current, total);
            }

            @Override public void uploaded(int index, String url) {
                listener.onFileUploaded(index, url);
            }

            @Override public void failed(Exception e) {
                listener.onFailure(e);
            }

            @Override public void completed(List<String> urls) {
                listener.onComplete(urls);
            }
        });
    }

    public void setListener(final Listener listener) {
        setSink(listener == null ? null : new Sink() {
            @Override public void progress(int index, long current, long total) {
                listener.onProgress(index, current, total);
            }

            @Override public void uploaded(int index, String url) {
                listener.onItemResult(index, url);
            }

            @Override public void failed(Exception e) {
                listener.onError(e);
            }

            @Override public void completed(List<String> urls) {
                listener.onComplete(urls);
            }
        });
    }
}
