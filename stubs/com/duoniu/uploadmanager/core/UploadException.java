/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.core;

import java.io.IOException;

/** The upload server refused a file: code is the HTTP status (or 0 when the answer said no). */
public class UploadException extends IOException {
    private final int code;

    public UploadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
