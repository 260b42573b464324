/* Stand-in for the app's own backend: a handler's refusal, answered as success=false. */
package com.ixvitix.ukee.server;

/** Status 200 with success=false is a business refusal; 401/403/404 are HTTP errors the app handles. */
final class Fail extends RuntimeException {
    final int status;

    Fail(String message) {
        this(200, message);
    }

    Fail(int status, String message) {
        super(message);
        this.status = status;
    }
}
