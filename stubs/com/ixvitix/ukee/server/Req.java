/* Stand-in for the app's own backend: one request, with its path variables, its query and form
 * parameters merged, and the user its "Authorization: Bearer <token>" names. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final String[] parts;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final String contentType;
    final String authorization;
    final byte[] body;
    final int localPort;
    final Store store;
    /** Headers to add to the answer, e.g. "token" after a login. */
    final Map<String, String> outHeaders = new LinkedHashMap<>();

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        parts = StandInServer.split(ex.getRequestURI().getRawPath());
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            parts[i] = decode(parts[i]);
            p.append(i == 0 ? "" : "/").append(parts[i]);
        }
        path = p.toString();
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        body = StandInServer.readAll(ex.getRequestBody());
        localPort = ex.getLocalAddress().getPort();
        parse(ex.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean has(String name) {
        return str(name) != null;
    }

    String str(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> all(String name) {
        List<String> v = params.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** A parameter that must be present and non-empty. */
    String need(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + name);
        return v;
    }

    long lng(String name, long def) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? def : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误 " + name);
        }
    }

    int num(String name, int def) {
        return (int) lng(name, def);
    }

    double dbl(String name, double def) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误 " + name);
        }
    }

    boolean bool(String name, boolean def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** A numeric path variable such as {userId}. */
    long var(String name) {
        try {
            return Long.parseLong(vars.get(name));
        } catch (NumberFormatException e) {
            throw new Fail(404, "not found: " + method + " /" + path);
        }
    }

    /** The user the bearer token names, or null. */
    JSONObject me() {
        String token = token();
        return token == null ? null : store.userByToken(token);
    }

    String token() {
        return authorization == null || !authorization.startsWith("Bearer ") ? null : authorization.substring(7).trim();
    }

    /** The current user, who must be the given one: 401 without a valid token, 403 for another user. */
    JSONObject self(long userId) {
        JSONObject me = me();
        if (me == null) throw new Fail(401, "请先登录");
        if (me.getLongValue("userId") != userId) throw new Fail(403, "对不起，您无此权限");
        return me;
    }

    /** The viewer for follow flags: the named query parameter, else the token's user, else 0. */
    long viewer(String param) {
        long id = lng(param, 0);
        if (id != 0) return id;
        JSONObject me = me();
        return me == null ? 0 : me.getLongValue("userId");
    }
}
