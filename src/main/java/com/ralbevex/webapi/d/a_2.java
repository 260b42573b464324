package com.ralbevex.webapi.d;

/**
 * The result every service call answers with: a success flag, a message and the data.
 */
public interface a_2<T> {
    boolean isSuccess();

    String getMessage();

    T getData();
}
