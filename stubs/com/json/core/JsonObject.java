/* Stand-in for "com.json.core" (no public coordinates known), not served by Maven Central: only the members this app calls; it hands on to fastjson (com.alibaba:fastjson). */
package com.json.core;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;

/**
 * A JSON object: names mapped to values, kept in a fastjson {@link JSONObject}.
 */
public class JsonObject {
    final JSONObject json;

    public JsonObject() {
        this(new JSONObject());
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    public JsonObject put(String key, Object value) {
        json.put(key, value);
        return this;
    }

    /** @return the value as a Long, or null when the name is absent or null */
    public Long getLong(String key) {
        return json.getLong(key);
    }

    /** @return the value as text (an object or array as its JSON), or null when absent */
    public String getString(String key) {
        return json.getString(key);
    }

    public Set<String> keySet() {
        return json.keySet();
    }
}
