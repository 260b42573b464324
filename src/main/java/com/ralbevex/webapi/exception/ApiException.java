package com.ralbevex.webapi.exception;

/**
 * A call that the server answered with success false; the message is the server's.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
