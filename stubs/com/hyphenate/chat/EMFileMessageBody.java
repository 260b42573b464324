/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import java.io.File;

/**
 * Content that is a file. The stand-in has no file server: when the message is sent, the
 * remote URL becomes the file:// URL of the local file, which the receiver in this process can read.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private String remoteUrl;

    EMFileMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Called on send: gives the body its URL, unless it already has one. */
    void upload() {
        if (remoteUrl == null) {
            remoteUrl = new File(localUrl).toURI().toString();
        }
    }
}
