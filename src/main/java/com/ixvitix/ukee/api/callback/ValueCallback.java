package com.ixvitix.ukee.api.callback;

/**
 * Receives the value of an asynchronous call.
 */
public interface ValueCallback<T> {
    void accept(T value);
}
