/* Stand-in for the app's own backend: what a training sign-in is shared with (ShareService.getSignInShare). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A ShareDO {title, content, url} made from a row of "trainingHistories" (see {@link Records}) and
 * its author; the url is the sign-in's page, served as HTML.
 */
final class SignInShares {
    static void register(StandInServer s) {
        s.route("GET", "share/training/history/{historyId}", SignInShares::share);
        s.route("GET", "share/training/history/{historyId}/page", SignInShares::page);
    }

    /** GET share/training/history/{historyId}: the ShareDO of that sign-in. */
    static Object share(Req r) {
        JSONObject row = r.store.first(Records.ROOM, "history.historyId", r.var("historyId"));
        JSONObject h = row == null ? null : row.getJSONObject("history");
        if (h == null) throw new Fail("训练记录不存在");
        JSONObject author = r.store.user(h.getLongValue("userId"));
        Object training = Store.get(row, "training.trainingName");
        String content = h.getString("feelingContent");
        JSONObject share = new JSONObject(true);
        share.put("title", (author == null ? "" : author.getString("nickname")) + "完成了" + training + "第" + h.getIntValue("times") + "次训练");
        share.put("content", content == null || content.trim().isEmpty() ? "一起来训练吧！" : content);
        share.put("url", "http://127.0.0.1:" + r.localPort + "/share/training/history/" + h.get("historyId") + "/page");
        return share;
    }

    /** GET share/training/history/{historyId}/page: the shared page. */
    static Object page(Req r) {
        JSONObject share = (JSONObject) share(r);
        String html = "<html><body><h3>" + share.getString("title") + "</h3><p>" + share.getString("content") + "</p></body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
