/* Stand-in for the app's own backend: one answer in the app's UApiResult form, or raw bytes. */
package com.ixvitix.ukee.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    int status = 200;
    boolean success;
    String message;
    Object data;
    Map<String, Object> extra;
    byte[] raw;
    String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    static Reply ok(Object data) {
        Reply r = new Reply();
        r.success = true;
        r.data = data;
        return r;
    }

    static Reply fail(int status, String message) {
        Reply r = new Reply();
        r.status = status;
        r.message = message;
        return r;
    }

    static Reply raw(String contentType, byte[] bytes) {
        Reply r = new Reply();
        r.success = true;
        r.contentType = contentType;
        r.raw = bytes;
        return r;
    }

    Reply extra(String key, Object value) {
        if (extra == null) extra = new LinkedHashMap<>();
        extra.put(key, value);
        return this;
    }
}
