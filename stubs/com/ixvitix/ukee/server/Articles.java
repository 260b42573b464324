/* Stand-in for the app's own backend: articles, their pages and comments (DiscoverService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables "articleTypes" {id, name} and "articles" (data.json): ArticleDO rows {articleId, type,
 * title, summary, cover} with "_top" for the top articles and "_page", the HTML that contentLink
 * serves. Table "articleComments": ArticleCommentDO rows with "_articleId". A reply is an
 * "articleComment" unread notice for the user replied to.
 */
final class Articles {
    static void register(StandInServer s) {
        s.route("GET", "articles/top", Articles::top);
        s.route("GET", "articles", Articles::list);
        s.route("GET", "articles/{articleId}", Articles::article);
        s.route("GET", "articles/{articleId}/page", Articles::page);
        s.route("POST", "articles/{articleId}/comments", Articles::comment);
        s.route("DELETE", "articles/comments/{commentId}", Articles::delete);
    }

    /** GET articles/top: the ArticleDOs marked top, in the file's order. */
    static Object top(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : r.store.where("articles", "_top", true)) list.add(article(r, a));
        return list;
    }

    /** GET articles?type&offset&size: ArticleVOs of one type (all types, grouped by type, without it). */
    static Object list(Req r) {
        List<JSONObject> rows = new ArrayList<>(r.store.table("articles"));
        if (r.has("type")) {
            if (r.store.first("articleTypes", "id", r.lng("type", 0)) == null) throw new Fail("文章类型不存在");
            rows = r.store.where("articles", "type", r.lng("type", 0));
        }
        rows.sort(Comparator.comparingLong(a -> a.getLongValue("type")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : Store.page(rows, r.num("offset", 0), r.num("size", 0))) list.add(vo(r, a, false));
        return list;
    }

    /** GET articles/{articleId}: the ArticleVO with its comments, newest first. */
    static Object article(Req r) {
        return vo(r, need(r), true);
    }

    /** GET articles/{articleId}/page: the article's page, what contentLink names. */
    static Object page(Req r) {
        JSONObject a = need(r);
        String html = "<html><body><h3>" + a.getString("title") + "</h3>" + a.getString("_page") + "</body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** POST articles/{articleId}/comments: userId (the caller), content, replyUserId (optional). */
    static Object comment(Req r) {
        JSONObject a = need(r);
        long userId = r.lng("userId", 0);
        r.self(userId);
        long replyUserId = r.lng("replyUserId", 0);
        if (replyUserId > 0) r.store.needUser(replyUserId);
        JSONObject c = new JSONObject(true);
        c.put("id", r.store.nextId());
        c.put("userId", userId);
        c.put("content", r.need("content").trim());
        c.put("replyUserId", replyUserId > 0 ? replyUserId : null);
        c.put("addTime", System.currentTimeMillis());
        c.put("_articleId", a.get("articleId"));
        r.store.table("articleComments").add(c);
        if (replyUserId > 0 && replyUserId != userId) {
            JSONObject n = new JSONObject(true);
            n.put("toUserId", replyUserId);
            n.put("kind", "articleComment");
            n.put("item", commentVO(r, c, a));
            n.put("time", c.get("addTime"));
            r.store.table("unread").add(n);
        }
        return Store.out(c);
    }

    /** DELETE articles/comments/{commentId}: by its author only; its notice goes with it. */
    static Object delete(Req r) {
        long id = r.var("commentId");
        JSONObject c = r.store.first("articleComments", "id", id);
        if (c == null) throw new Fail("评论不存在");
        r.self(c.getLongValue("userId"));
        r.store.table("articleComments").remove(c);
        r.store.table("unread").removeIf(n -> Store.same(Store.get(n, "item.articleComment.id"), id));
        return Users.OK;
    }

    private static JSONObject need(Req r) {
        JSONObject a = r.store.first("articles", "articleId", r.var("articleId"));
        if (a == null) throw new Fail("文章不存在");
        return a;
    }

    /** An ArticleDO, its contentLink the page this server serves. */
    private static JSONObject article(Req r, JSONObject a) {
        JSONObject o = Store.out(a);
        o.put("contentLink", "http://127.0.0.1:" + r.localPort + "/articles/" + a.get("articleId") + "/page");
        return o;
    }

    private static JSONObject vo(Req r, JSONObject a, boolean withComments) {
        List<JSONObject> comments = r.store.where("articleComments", "_articleId", a.get("articleId"));
        Store.newestFirst(comments, "addTime");
        JSONObject type = r.store.first("articleTypes", "id", a.get("type"));
        JSONObject vo = new JSONObject(true);
        vo.put("article", article(r, a));
        vo.put("typeName", type == null ? null : type.getString("name"));
        vo.put("commentCount", comments.size());
        if (withComments) {
            JSONArray list = new JSONArray();
            for (JSONObject c : comments) list.add(commentVO(r, c, a));
            vo.put("comments", list);
        }
        return vo;
    }

    private static JSONObject commentVO(Req r, JSONObject c, JSONObject a) {
        JSONObject u = r.store.user(c.getLongValue("userId"));
        JSONObject to = c.get("replyUserId") == null ? null : r.store.user(c.getLongValue("replyUserId"));
        JSONObject vo = new JSONObject(true);
        vo.put("articleComment", Store.out(c));
        vo.put("article", article(r, a));
        vo.put("nickName", u == null ? null : u.getString("nickname"));
        vo.put("headPortrait", u == null ? null : u.getString("headPortrait"));
        vo.put("identity", u == null ? 0 : u.getIntValue("identity"));
        vo.put("replyNickName", to == null ? null : to.getString("nickname"));
        return vo;
    }
}
