/* Stand-in for the app's own backend: what a user's invitation shares say (ShareService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

/** data.json "shareUser": {title, content}, where "%s" stands for the user's nickname. */
final class Shares {
    static void register(StandInServer s) {
        s.route("GET", "share/users/{userId}", Shares::user);
        s.route("GET", "share/users/{userId}/page", Shares::page);
    }

    /** GET share/users/{userId}: ShareUserDO {title, content, url}, the url the user's invitation page. */
    static Object user(Req r) {
        JSONObject u = r.store.needUser(r.var("userId"));
        JSONObject text = r.store.data.getJSONObject("shareUser");
        JSONObject o = new JSONObject(true);
        o.put("title", String.format(text.getString("title"), u.getString("nickname")));
        o.put("content", text.getString("content"));
        o.put("url", "http://127.0.0.1:" + r.localPort + "/share/users/" + u.get("userId") + "/page");
        return o;
    }

    /** GET share/users/{userId}/page: the invitation page that a share links to. */
    static Object page(Req r) {
        JSONObject o = (JSONObject) user(r);
        String html = "<html><body><h3>" + o.getString("title") + "</h3><p>" + o.getString("content") + "</p></body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
