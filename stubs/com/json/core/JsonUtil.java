/* Stand-in for "com.json.core" (no public coordinates known), not served by Maven Central: only the members this app calls; it hands on to fastjson (com.alibaba:fastjson). */
package com.json.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Parses and writes JSON through fastjson.
 */
public class JsonUtil {
    /** @return the array's items as instances of clazz, or null for null or empty text */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    /** @return the object, or null for null or empty text */
    public static JsonObject parseObject(String text) {
        JSONObject json = JSON.parseObject(text);
        return json == null ? null : new JsonObject(json);
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object instanceof JsonObject ? ((JsonObject) object).json : object);
    }

    public static String toJson(Object object) {
        return toJsonString(object);
    }
}
