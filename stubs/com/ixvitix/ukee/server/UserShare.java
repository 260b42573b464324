/* Stand-in for the app's own backend: the share of a user, an invitation to the app (ShareService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/** The share names the inviting user; its link is the invitation page, served as HTML. */
final class UserShare {
    static void register(StandInServer s) {
        s.route("GET", "share/users/{userId}", UserShare::share);
        s.route("GET", "share/users/{userId}/page", UserShare::page);
    }

    /** GET share/users/{userId}: ShareUserDO {title, content, url}. */
    static Object share(Req r) {
        JSONObject u = r.store.needUser(r.var("userId"));
        JSONObject share = new JSONObject(true);
        share.put("title", u.getString("nickname") + "邀请你一起加入球友圈");
        share.put("content", u.getString("nickname") + "已获得" + Records.energy(r.store, u.getLongValue("userId")) + "能量值，一起来球友圈训练羽毛球运动吧！");
        share.put("url", "http://127.0.0.1:" + r.localPort + "/share/users/" + u.get("userId") + "/page");
        return share;
    }

    /** GET share/users/{userId}/page: the invitation page. */
    static Object page(Req r) {
        JSONObject u = r.store.needUser(r.var("userId"));
        String html = "<html><body><h3>" + u.getString("nickname") + "邀请你一起加入球友圈</h3></body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
