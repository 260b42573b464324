package com.ixvitix.ukee.api.callback;

/**
 * Receives a message, such as the error text of a failed call.
 */
public interface StringCallback {
    void accept(String message);
}
