/* Stand-in for the app's own backend: its state, in memory. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Tables of JSON rows named by what they hold ("users", "follows", "trainings", ...), shaped as
 * the app's model classes so a row can be sent as it is. Each top-level array of data.json becomes
 * a table at start; the whole file stays readable as {@link #data}. Keys starting with "_" are
 * the server's own and are dropped by {@link #out}.
 */
final class Store {
    final JSONObject data;
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** token -> userId */
    final Map<String, Long> tokens = new HashMap<>();
    /** phone -> {code, expiry millis} */
    final Map<String, Object[]> smsCodes = new HashMap<>();
    /** phones whose SMS code was checked, good for one password reset */
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Random random = new SecureRandom();
    private long lastId = 1000;

    Store(JSONObject data) {
        this.data = data;
        for (Map.Entry<String, Object> e : data.entrySet()) {
            if (!(e.getValue() instanceof JSONArray)) continue;
            List<JSONObject> rows = table(e.getKey());
            for (Object o : (JSONArray) e.getValue()) {
                if (o instanceof JSONObject) rows.add((JSONObject) o);
            }
        }
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    long nextId() {
        return ++lastId;
    }

    /** Rows of a table whose field (a dotted path such as "history.userId") equals value. */
    List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (same(get(row, field), value)) found.add(row);
        }
        return found;
    }

    JSONObject first(String table, String field, Object value) {
        for (JSONObject row : table(table)) {
            if (same(get(row, field), value)) return row;
        }
        return null;
    }

    static Object get(JSONObject row, String path) {
        Object o = row;
        for (String key : path.split("\\.")) {
            if (!(o instanceof JSONObject)) return null;
            o = ((JSONObject) o).get(key);
        }
        return o;
    }

    /** Numbers compare by value whatever their boxed type. */
    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    JSONObject user(long userId) {
        return first("users", "userId", userId);
    }

    /** The user, or a refusal naming the missing id. */
    JSONObject needUser(long userId) {
        JSONObject u = user(userId);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    JSONObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : user(id);
    }

    String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** A copy without the server's own keys, nor a user's password. */
    static JSONObject out(JSONObject row) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("password")) o.put(e.getKey(), e.getValue());
        }
        return o;
    }

    /** Items offset .. offset+size; a size of 0 or less means all from offset. */
    static <T> List<T> page(List<T> list, int offset, int size) {
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = size <= 0 ? list.size() : (int) Math.min((long) from + size, list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    /** Sorts rows newest first by a millisecond field (dotted path). */
    static void newestFirst(List<JSONObject> rows, final String field) {
        Collections.sort(rows, (a, b) -> Long.compare(millis(get(b, field)), millis(get(a, field))));
    }

    static long millis(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof java.util.Date) return ((java.util.Date) o).getTime();
        return 0;
    }
}
