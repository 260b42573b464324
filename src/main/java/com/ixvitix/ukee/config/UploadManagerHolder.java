package com.ixvitix.ukee.config;

import com.duoniu.uploadmanager.core.UploadManager;

/**
 * Module that supplies the UploadManager to the upload components, through UploadManagerFactory.
 * Every holder hands out the same manager; it finds the server through the server_url preference
 * at each upload.
 */
public class UploadManagerHolder {
    private static UploadManager uploadManager;

    public UploadManager getUploadManager() {
        synchronized (UploadManagerHolder.class) {
            if (uploadManager == null) {
                uploadManager = new UploadManager();
            }
            return uploadManager;
        }
    }
}
