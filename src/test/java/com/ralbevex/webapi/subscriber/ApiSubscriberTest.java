/*
 * Feeds exceptions straight into ApiSubscriber.onError and records, through an ErrorListener,
 * which callbacks run and in what order. calls is a fresh list for each test, since JUnit builds a
 * new test instance per method. Tests that create two subscribers share it, so their records
 * follow one another.
 */
package com.ralbevex.webapi.subscriber;

import static org.junit.Assert.assertEquals;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ralbevex.webapi.exception.ApiException;

import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ApiSubscriberTest {

    private final List<String> calls = new ArrayList<>();

    private ApiSubscriber<String> subscriber() {
        ApiSubscriber<String> subscriber = new ApiSubscriber<String>() {
        };
        subscriber.setListener(new ApiSubscriber.ErrorListener() {
            // Each callback appends a tag, and the API error adds its message, so the list shows
            // both which callbacks ran and their order.
            @Override public void onApiError(ApiException e) { calls.add("api:" + e.getMessage()); }
            @Override public void onTimeout(SocketTimeoutException e) { calls.add("timeout"); }
            @Override public void onProtocolError(ProtocolException e) { calls.add("protocol"); }
            @Override public void onHttpException(HttpException e) { calls.add("http"); }
            @Override public void onSocketError(SocketException e) { calls.add("socket"); }
            @Override public void onError(Throwable e) { calls.add("error"); }
        });
        return subscriber;
    }

    @Test
    public void typedCallbackRunsBeforeOnError() {
        subscriber().onError(new ApiException("密码错误"));
        assertEquals("[api:密码错误, error]", calls.toString());
    }

    @Test
    public void onlyTheMatchingCallbackRuns() {
        // SocketTimeoutException is an InterruptedIOException, not a SocketException: only the
        // timeout callback matches.
        subscriber().onError(new SocketTimeoutException());
        // ConnectException is a SocketException, so the socket callback matches it.
        subscriber().onError(new java.net.ConnectException());
        assertEquals("[timeout, error, socket, error]", calls.toString());
    }

    @Test
    public void otherErrorsReachOnlyOnError() {
        subscriber().onError(new IllegalStateException());
        assertEquals("[error]", calls.toString());
    }
}
