/* Stand-in for the app's own backend: moments made from the training histories, with their likes,
 * comments and unread likes (DynamicService, less training/history). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every row of "trainingHistories" and "classroomTrainingHistories" (see {@link Records}) becomes a
 * MomentVO row of "moments" (type 1 or 3) the first time moments are read; its scope is the "show"
 * the history was posted with ("_show" or "show" on the row, else 1): 1 public, 2 the author's fans,
 * 3 classmates (users with a history in one of the author's classrooms), 4 fans and classmates.
 * Likes are "momentLikes" (MomentLikeDO), comments "momentComments" (MomentCommentDO); each like
 * and comment for someone else adds a row to {@link Follows}' "unread" table.
 */
final class Moments {
    static final String MOMENTS = "moments";
    static final String LIKES = "momentLikes";
    static final String COMMENTS = "momentComments";

    static void register(StandInServer s) {
        s.route("GET", "moments", r -> list(r, r.num("want", 0)));
        s.route("GET", "moments/recommendation", r -> list(r, 4));
        s.route("GET", "moments/first_no_read", Moments::firstNotRead);
        s.route("GET", "moments/{id}", Moments::moment);
        s.route("DELETE", "moments/{id}", Moments::delete);
        s.route("POST", "moments/{id}/like", Moments::like);
        s.route("DELETE", "moments/{id}/like", Moments::unlike);
        s.route("GET", "moments/{momentId}/comments", Moments::comments);
        s.route("POST", "moments/{momentId}/comments", Moments::comment);
        s.route("DELETE", "moments/comments/{commentId}", Moments::deleteComment);
        s.route("GET", "moments/unread/num", Moments::unreadNum);
        s.route("GET", "moments/unread", Moments::unread);
        s.route("PUT", "moments/unread", Moments::read);
        s.route("GET", "moments/default_sign_images", Moments::signImages);
        Reports.register(s);
    }

    /** Makes the moment of each history that has none yet. */
    static void sync(Store s) {
        for (String table : new String[] {Records.ROOM, Records.CLASSROOM}) {
            boolean classroom = table.equals(Records.CLASSROOM);
            for (JSONObject h : s.table(table)) {
                if (h.containsKey("_momentId")) continue;
                JSONObject history = h.getJSONObject("history");
                if (history == null) continue;
                long id = s.nextId();
                JSONObject md = new JSONObject(true);
                md.put("momentId", id);
                md.put("userId", history.getLongValue("userId"));
                md.put("relateId", history.getLongValue("historyId"));
                md.put("type", classroom ? 3 : 1);
                md.put("addTime", history.containsKey("addTime") ? history.get("addTime") : System.currentTimeMillis());
                JSONObject m = new JSONObject(true);
                m.put("type", classroom ? 3 : 1);
                m.put("moment", md);
                m.put(classroom ? "classroomTrainingHistory" : "trainingHistory", Store.out(h));
                m.put("likeUsers", new JSONArray());
                m.put("commentCount", 0);
                Object show = h.containsKey("_show") ? h.get("_show") : h.containsKey("show") ? h.get("show") : history.get("show");
                m.put("_scope", show == null ? 1 : Integer.parseInt(show.toString()));
                if (classroom) m.put("_classroomId", Store.get(h, "classroom.id"));
                m.put("_readBy", new JSONArray());
                s.table(MOMENTS).add(m);
                h.put("_momentId", id);
            }
        }
    }

    static long author(JSONObject m) {
        return m.getJSONObject("moment").getLongValue("userId");
    }

    static boolean follows(Store s, long userId, long target) {
        for (JSONObject f : s.where("follows", "userId", userId)) {
            if (Store.same(f.get("followUserId"), target)) return true;
        }
        return false;
    }

    private static Set<String> classrooms(Store s, long userId) {
        Set<String> ids = new HashSet<>();
        for (JSONObject h : s.where(Records.CLASSROOM, "history.userId", userId)) ids.add(String.valueOf(Store.get(h, "classroom.id")));
        return ids;
    }

    static boolean classmates(Store s, long a, long b) {
        Set<String> ids = classrooms(s, a);
        ids.retainAll(classrooms(s, b));
        return !ids.isEmpty();
    }

    /** Whether the viewer may see the moment under the scope it was posted with. */
    static boolean visible(Store s, JSONObject m, long viewer) {
        long author = author(m);
        int scope = m.getIntValue("_scope");
        return author == viewer || scope == 1
                || (scope == 2 || scope == 4) && follows(s, viewer, author)
                || (scope == 3 || scope == 4) && classmates(s, viewer, author);
    }

    /** Public moments of users the viewer neither is nor follows. */
    static boolean recommended(Store s, JSONObject m, long viewer) {
        return m.getIntValue("_scope") == 1 && author(m) != viewer && !follows(s, viewer, author(m));
    }

    static JSONObject need(Store s, long momentId, long viewer) {
        sync(s);
        JSONObject m = s.first(MOMENTS, "moment.momentId", momentId);
        if (m == null || !visible(s, m, viewer)) throw new Fail("动态不存在");
        return m;
    }

    /** The moment as a MomentVO seen by the viewer, with its first comments (all when size is 0). */
    static JSONObject vo(Store s, JSONObject m, long viewer, int comments) {
        JSONObject vo = Users.momentVOs(s, java.util.Collections.singletonList(m), viewer).get(0);
        vo.put("comments", commentVOs(s, m, comments));
        vo.put("recommended", recommended(s, m, viewer));
        return vo;
    }

    static List<JSONObject> vos(Req r, List<JSONObject> rows, long viewer) {
        Store.newestFirst(rows, "moment.addTime");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : Store.page(rows, r.num("offset", 0), r.num("size", 0))) list.add(vo(r.store, m, viewer, 3));
        return list;
    }

    /**
     * GET moments?userId&excludeClassroom&want&offset&size, or with classroomId: the moments the user
     * may see, newest first; want 2 those of users they follow, 3 of classmates, 4 recommended (as
     * GET moments/recommendation), else all.
     */
    static Object list(Req r, int want) {
        sync(r.store);
        long viewer = r.viewer("userId");
        boolean noClassroom = r.bool("excludeClassroom", false);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : r.store.table(MOMENTS)) {
            long author = author(m);
            if (!visible(r.store, m, viewer) || noClassroom && m.getIntValue("type") == 3
                    || r.has("classroomId") && !Store.same(m.get("_classroomId"), r.str("classroomId"))
                    || want == 2 && author != viewer && !follows(r.store, viewer, author)
                    || want == 3 && author != viewer && !classmates(r.store, viewer, author)
                    || want == 4 && !recommended(r.store, m, viewer)) continue;
            rows.add(m);
        }
        List<JSONObject> page = vos(r, rows, viewer);
        if (want > 0) { // seen on the moments screen, whose entry the discover tab marks while one is unread
            for (JSONObject m : rows) if (!m.getJSONArray("_readBy").contains(viewer)) m.getJSONArray("_readBy").add(viewer);
        }
        return page;
    }

    /** GET moments/first_no_read?userId: the newest moment of one the user follows that the user has not seen on the moments screen nor opened; none: null. */
    static Object firstNotRead(Req r) {
        sync(r.store);
        long viewer = r.viewer("userId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : r.store.table(MOMENTS)) {
            if (follows(r.store, viewer, author(m)) && visible(r.store, m, viewer) && !m.getJSONArray("_readBy").contains(viewer)) rows.add(m);
        }
        Store.newestFirst(rows, "moment.addTime");
        return rows.isEmpty() ? null : vo(r.store, rows.get(0), viewer, 3);
    }

    /** GET moments/{id}?userId: the moment with all its comments; it counts as read by the user. */
    static Object moment(Req r) {
        long viewer = r.viewer("userId");
        JSONObject m = need(r.store, r.var("id"), viewer);
        if (!m.getJSONArray("_readBy").contains(viewer)) m.getJSONArray("_readBy").add(viewer);
        return vo(r.store, m, viewer, 0);
    }

    /** DELETE moments/{id}: by its author; its likes, comments and their notices go with it. */
    static Object delete(Req r) {
        JSONObject me = r.me();
        if (me == null) throw new Fail(401, "请先登录");
        long id = r.var("id");
        JSONObject m = need(r.store, id, me.getLongValue("userId"));
        r.self(author(m));
        r.store.table(MOMENTS).remove(m);
        r.store.table(LIKES).removeIf(l -> Store.same(l.get("momentId"), id));
        r.store.table(COMMENTS).removeIf(c -> Store.same(c.get("momentId"), id));
        r.store.table("unread").removeIf(n -> Store.same(n.get("momentId"), id));
        return Users.OK;
    }

    /** POST moments/{id}/like: userId. Answers the likers. */
    static Object like(Req r) {
        long userId = r.lng("userId", 0);
        JSONObject liker = r.self(userId);
        JSONObject m = need(r.store, r.var("id"), userId);
        long momentId = r.var("id");
        if (likeOf(r.store, momentId, userId) == null) {
            long now = System.currentTimeMillis();
            JSONObject like = new JSONObject(true);
            like.put("likeId", r.store.nextId());
            like.put("userId", userId);
            like.put("momentId", momentId);
            like.put("isRead", false);
            like.put("addTime", now);
            r.store.table(LIKES).add(like);
            m.getJSONArray("likeUsers").add(Store.out(liker));
            if (author(m) != userId) {
                JSONObject item = new JSONObject(true);
                item.put("type", 1);
                item.put("history", Store.get(m, "trainingHistory.history"));
                item.put("classroomTrainingHistory", Store.get(m, "classroomTrainingHistory.history"));
                item.put("like", like);
                item.put("user", Store.out(liker));
                notice(r.store, author(m), "like", momentId, item).put("likeId", like.get("likeId"));
            }
        }
        return m.getJSONArray("likeUsers");
    }

    /** DELETE moments/{id}/like?userId. Answers the likers. */
    static Object unlike(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        long momentId = r.var("id");
        JSONObject m = need(r.store, momentId, userId);
        JSONObject like = likeOf(r.store, momentId, userId);
        if (like != null) {
            r.store.table(LIKES).remove(like);
            r.store.table("unread").removeIf(n -> Store.same(n.get("likeId"), like.get("likeId")));
            m.getJSONArray("likeUsers").removeIf(u -> Store.same(((JSONObject) u).get("userId"), userId));
        }
        return m.getJSONArray("likeUsers");
    }

    private static JSONObject likeOf(Store s, long momentId, long userId) {
        for (JSONObject l : s.where(LIKES, "momentId", momentId)) {
            if (Store.same(l.get("userId"), userId)) return l;
        }
        return null;
    }

    private static JSONObject notice(Store s, long toUserId, String kind, long momentId, JSONObject item) {
        JSONObject n = new JSONObject(true);
        n.put("toUserId", toUserId);
        n.put("kind", kind);
        n.put("momentId", momentId);
        n.put("time", System.currentTimeMillis());
        n.put("item", item);
        s.table("unread").add(n);
        return n;
    }

    /** MomentCommentVOs of the moment, oldest first; the first n (all when n is 0). */
    static List<JSONObject> commentVOs(Store s, JSONObject m, int n) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : Store.page(s.where(COMMENTS, "momentId", m.getJSONObject("moment").get("momentId")), 0, n)) {
            list.add(commentVO(s, m, c));
        }
        return list;
    }

    static JSONObject commentVO(Store s, JSONObject m, JSONObject c) {
        JSONObject vo = new JSONObject(true);
        JSONObject u = s.user(c.getLongValue("userId"));
        JSONObject reply = c.get("replyUserId") == null ? null : s.user(c.getLongValue("replyUserId"));
        vo.put("momentComment", c);
        vo.put("trainingHistory", Store.get(m, "trainingHistory.history"));
        vo.put("classroomTrainingHistory", Store.get(m, "classroomTrainingHistory.history"));
        vo.put("nickName", u == null ? null : u.getString("nickname"));
        vo.put("headPortrait", u == null ? null : u.getString("headPortrait"));
        vo.put("replyNickName", reply == null ? null : reply.getString("nickname"));
        vo.put("identity", u == null ? 0 : u.getIntValue("identity"));
        return vo;
    }

    /** GET moments/{momentId}/comments?all: all comments, or the first three. */
    static Object comments(Req r) {
        JSONObject m = need(r.store, r.var("momentId"), r.viewer("userId"));
        return commentVOs(r.store, m, r.bool("all", false) ? 0 : 3);
    }

    /** POST moments/{momentId}/comments: userId, content[, replyUserId]. Answers the MomentCommentDO. */
    static Object comment(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        long momentId = r.var("momentId");
        JSONObject m = need(r.store, momentId, userId);
        String content = r.need("content");
        JSONObject c = new JSONObject(true);
        c.put("id", r.store.nextId());
        c.put("momentId", momentId);
        c.put("userId", userId);
        c.put("content", content);
        c.put("addTime", System.currentTimeMillis());
        c.put("replyUserId", r.has("replyUserId") ? r.lng("replyUserId", 0) : null);
        r.store.table(COMMENTS).add(c);
        m.put("commentCount", m.getIntValue("commentCount") + 1);
        Set<Long> to = new HashSet<>();
        to.add(author(m));
        if (c.get("replyUserId") != null) to.add(c.getLong("replyUserId"));
        to.remove(userId);
        for (long t : to) notice(r.store, t, "momentComment", momentId, commentVO(r.store, m, c)).put("commentId", c.get("id"));
        return c;
    }

    /** DELETE moments/comments/{commentId}: by its author. */
    static Object deleteComment(Req r) {
        long id = r.var("commentId");
        JSONObject c = r.store.first(COMMENTS, "id", id);
        if (c == null) throw new Fail("评论不存在");
        r.self(c.getLongValue("userId"));
        r.store.table(COMMENTS).remove(c);
        r.store.table("unread").removeIf(n -> Store.same(n.get("commentId"), id));
        JSONObject m = r.store.first(MOMENTS, "moment.momentId", c.get("momentId"));
        if (m != null) m.put("commentCount", m.getIntValue("commentCount") - 1);
        return Users.OK;
    }

    private static List<JSONObject> unreadLikes(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : r.store.where("unread", "toUserId", userId)) {
            if ("like".equals(n.getString("kind"))) rows.add(n);
        }
        Store.newestFirst(rows, "time");
        return rows;
    }

    /** GET moments/unread/num?userId: DynamicUnread {likeNum, user: the latest liker}. */
    static Object unreadNum(Req r) {
        List<JSONObject> rows = unreadLikes(r);
        JSONObject vo = new JSONObject(true);
        vo.put("likeNum", rows.size());
        vo.put("user", rows.isEmpty() ? null : Store.get(rows.get(0), "item.user"));
        return vo;
    }

    /** GET moments/unread?userId: MomentUnreadVOs, newest first. */
    static Object unread(Req r) {
        List<Object> list = new ArrayList<>();
        for (JSONObject n : unreadLikes(r)) list.add(n.get("item"));
        return list;
    }

    /** PUT moments/unread?userId&likeIds: the likes whose ids the text names are read; none named: all. */
    static Object read(Req r) {
        Set<String> ids = new HashSet<>();
        Matcher d = Pattern.compile("\\d+").matcher(r.str("likeIds") == null ? "" : r.str("likeIds"));
        while (d.find()) ids.add(d.group());
        for (JSONObject n : unreadLikes(r)) {
            if (ids.isEmpty() || ids.contains(n.getString("likeId"))) {
                r.store.table("unread").remove(n);
                n.getJSONObject("item").getJSONObject("like").put("isRead", true);
            }
        }
        return Users.OK;
    }

    /** GET moments/default_sign_images: SignImageDOs of data.json's "signImages", their files served here. */
    static Object signImages(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject image : r.store.table("signImages")) {
            JSONObject o = Store.out(image);
            o.put("ossUrl", "http://127.0.0.1:" + r.localPort + "/" + image.getString("ossUrl"));
            list.add(o);
        }
        return list;
    }
}
