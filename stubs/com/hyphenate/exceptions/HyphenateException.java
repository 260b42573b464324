/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.exceptions;

/** Thrown by the synchronous calls, with one of the codes of EMError. */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
