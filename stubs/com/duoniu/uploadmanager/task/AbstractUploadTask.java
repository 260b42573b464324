/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.duoniu.uploadmanager.core.UploadException;
import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.DefaultUploadStrategy;
import com.duoniu.uploadmanager.strategy.KeyGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Uploads its items (local file paths, or Bitmaps sent as JPEG) one after the other on a
 * background thread, each under the key its generator gives, and reports to one listener on the
 * main thread: the bytes sent of each file, each file's URL, then all URLs in item order, or the
 * first failure (which ends the task). A cancelled task reports nothing more.
 */
public abstract class AbstractUploadTask<T> extends AsyncTask<T, Object, List<String>> {

    /** Listener with onError for any failure. */
    public interface Listener {
        void onFileUploaded(int index, String key);

        void onProgress(int index, long current, long total);

        void onError(Exception e);

        void onComplete(List<String> list);
    }

    /** The one form every listener is adapted to. */
    interface Sink {
        void progress(int index, long current, long total);

        void uploaded(int index, String url);

        void failed(Exception e);

        void completed(List<String> urls);
    }

    private static final int CHUNK = 8 * 1024;

    private final UploadManager manager;
    private final KeyGenerator keyGenerator;
    private volatile DefaultUploadStrategy strategy = new DefaultUploadStrategy();
    private volatile Sink sink;
    private Exception failure;

    AbstractUploadTask(UploadManager manager, KeyGenerator keyGenerator) {
        this.manager = manager;
        this.keyGenerator = keyGenerator;
    }

    void setSink(Sink sink) {
        this.sink = sink;
    }

    public void setListener(final Listener listener) {
        setSink(listener == null ? null : new Sink() {
            @Override public void progress(int index, long current, long total) {
                listener.onProgress(index, current, total);
            }

            @Override public void uploaded(int index, String url) {
                listener.onFileUploaded(index, url);
            }

            @Override public void failed(Exception e) {
                listener.onError(e);
            }

            @Override public void completed(List<String> urls) {
                listener.onComplete(urls);
            }
        });
    }

    public void setStrategy(DefaultUploadStrategy strategy) {
        this.strategy = strategy != null ? strategy : new DefaultUploadStrategy();
    }

    /** Drops the listener; the upload goes on, unreported. */
    public void removeUploadListener() {
        sink = null;
    }

    /** Drops the listener and stops the upload. */
    public void release() {
        sink = null;
        cancel(true);
    }

    /** Stops the upload: no more files are sent and nothing more is reported. */
    public void cancelTask() {
        cancel(true);
    }

    /** Same as cancelTask. */
    public void stopUpload() {
        cancel(true);
    }

    /** Same as cancelTask. */
    public void abort() {
        cancel(true);
    }

    /** Same as cancelTask. */
    public void cancelUploads() {
        cancel(true);
    }

    @SafeVarargs
    @Override
    protected final List<String> doInBackground(T... items) {
        List<String> urls = new ArrayList<>();
        try {
            if (manager == null) {
                throw new IOException("no upload manager");
            }
            for (int i = 0; i < items.length && !isCancelled(); i++) {
                urls.add(uploadOne(i, items[i]));
            }
            return urls;
        } catch (Exception e) {
            failure = e;
            return null;
        }
    }

    private String uploadOne(final int index, T item) throws IOException {
        final byte[] data;
        String localPath = null;
        MediaType type;
        if (item instanceof String) {
            localPath = (String) item;
            File file = new File(localPath.startsWith("file://") ? localPath.substring("file://".length()) : localPath);
            if (!file.isFile()) {
                throw new IOException("no file to upload: " + localPath);
            }
            data = readAll(file);
            String guessed = URLConnection.guessContentTypeFromName(file.getName());
            type = MediaType.parse(guessed != null ? guessed : "application/octet-stream");
        } else if (item instanceof Bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!((Bitmap) item).compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("the bitmap could not be encoded");
            }
            data = out.toByteArray();
            type = MediaType.parse("image/jpeg");
        } else {
            throw new IOException("can't upload a " + (item == null ? "null item" : item.getClass().getName()));
        }
        String key = keyGenerator.generateKey(localPath);
        if (key == null || key.isEmpty()) {
            throw new IOException("no key for item " + index);
        }
        String fileName = key.substring(key.lastIndexOf('/') + 1);
        final MediaType contentType = type;
        RequestBody content = new RequestBody() {
            @Override public MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                return data.length;
            }

            @Override public void writeTo(BufferedSink out) throws IOException {
                for (int done = 0; done < data.length; ) {
                    int n = Math.min(CHUNK, data.length - done);
                    out.write(data, done, n);
                    done += n;
                    publishProgress(index, (long) done, (long) data.length);
                }
            }
        };
        String url = strategy.upload(manager, key, fileName, content);
        publishProgress(index, url);
        return url;
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        Sink current = sink;
        if (current == null || isCancelled()) {
            return;
        }
        int index = (Integer) values[0];
        if (values.length == 2) {
            current.uploaded(index, (String) values[1]);
        } else {
            current.progress(index, (Long) values[1], (Long) values[2]);
        }
    }

    @Override
    protected final void onPostExecute(List<String> urls) {
        Sink current = sink;
        if (current == null) {
            return;
        }
        if (urls == null) {
            current.failed(failure);
        } else {
            current.completed(urls);
        }
    }

    /** The code of a server refusal, or -1 for other failures. */
    static int codeOf(Exception e) {
        return e instanceof UploadException ? ((UploadException) e).getCode() : -1;
    }
}
