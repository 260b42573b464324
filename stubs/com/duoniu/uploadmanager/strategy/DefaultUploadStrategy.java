/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.strategy;

import com.duoniu.uploadmanager.core.UploadManager;

import java.io.IOException;

import okhttp3.RequestBody;

/** How a task sends each file: one request per file, no retry. */
public class DefaultUploadStrategy {
    /** Sends one file and returns its URL. */
    public String upload(UploadManager manager, String key, String fileName, RequestBody content) throws IOException {
        return manager.upload(key, fileName, content);
    }
}
