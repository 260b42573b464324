/* Stand-in for the app's own backend: follows, blacks, finding users and unread notices (UserService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "follows" (userId follows followUserId, time), "blacks" (BlackDO: id, userId, toUserId,
 * addTime) and "unread" (toUserId, kind, time, and fromUserId or item). An unread kind is one of
 * momentComment, like, articleComment, followers, letter; a follow adds a "followers" one, other
 * areas add theirs with the VO to show as "item".
 */
final class Follows {
    static final String[] UNREAD_KINDS = {"momentComment", "like", "articleComment", "followers", "letter"};

    static void register(StandInServer s) {
        s.route("GET", "users/{userId}/followers", Follows::followers);
        s.route("GET", "users/{userId}/following", Follows::following);
        s.route("POST", "users/{userId}/following", Follows::follow);
        s.route("DELETE", "users/{userId}/following", Follows::unfollow);
        s.route("GET", "users/{userId}/blacks", Follows::blacks);
        s.route("POST", "users/{userId}/blacks", Follows::addBlack);
        s.route("DELETE", "users/{userId}/blacks/{toUserId}", Follows::deleteBlack);
        s.route("GET", "users", Follows::nearby);
        s.route("GET", "users/search", Follows::search);
        s.route("GET", "users/recommendation", Follows::recommendation);
        s.route("GET", "users/{userId}/address/book", Follows::addressBook);
        s.route("GET", "py/api/users", Follows::chatUsers);
        s.route("GET", "users/{userId}/unread", Follows::unread);
        s.route("GET", "users/{userId}/unread/num", Follows::unreadNum);
        s.route("DELETE", "users/{userId}/unread", Follows::readAll);
    }

    /** A UserVO of u as the viewer sees it (viewer 0: nobody). */
    static JSONObject userVO(Store s, JSONObject u, long viewer) {
        long id = u.getLongValue("userId");
        JSONObject followedRow = row(s, viewer, id);
        JSONObject backRow = row(s, id, viewer);
        JSONObject vo = new JSONObject(true);
        vo.put("user", Store.out(u));
        vo.put("followingNum", s.where("follows", "userId", id).size());
        vo.put("followerNum", s.where("follows", "followUserId", id).size());
        vo.put("followed", followedRow != null);
        vo.put("beFollowed", backRow != null);
        vo.put("beFollowedTime", backRow == null ? 0 : backRow.getLongValue("time"));
        vo.put("totalEnergyPoint", Records.energy(s, id));
        vo.put("obtainBadges", s.where("badgeObtains", "userId", id));
        vo.put("studentIdentity", u.getIntValue("studentIdentity"));
        return vo;
    }

    private static JSONObject row(Store s, long userId, long followUserId) {
        for (JSONObject f : s.where("follows", "userId", userId)) {
            if (Store.same(f.get("followUserId"), followUserId)) return f;
        }
        return null;
    }

    private static boolean blacked(Store s, long userId, long toUserId) {
        for (JSONObject b : s.where("blacks", "userId", userId)) {
            if (Store.same(b.get("toUserId"), toUserId)) return true;
        }
        return false;
    }

    private static List<JSONObject> vos(Store s, List<JSONObject> users, long viewer) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject u : users) list.add(userVO(s, u, viewer));
        return list;
    }

    /** GET users/{userId}/followers?offset&size[&following=true: only those followed back], newest first. */
    static Object followers(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        boolean mutualOnly = r.bool("following", false);
        List<JSONObject> rows = r.store.where("follows", "followUserId", userId);
        Store.newestFirst(rows, "time");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject f : rows) {
            long fan = f.getLongValue("userId");
            if (mutualOnly && row(r.store, userId, fan) == null) continue;
            JSONObject u = r.store.user(fan);
            if (u != null) users.add(u);
        }
        return vos(r.store, Store.page(users, r.num("offset", 0), r.num("size", 0)), userId);
    }

    /** GET users/{userId}/following?offset&size, newest first. */
    static Object following(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        List<JSONObject> rows = r.store.where("follows", "userId", userId);
        Store.newestFirst(rows, "time");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject f : rows) {
            JSONObject u = r.store.user(f.getLongValue("followUserId"));
            if (u != null) users.add(u);
        }
        return vos(r.store, Store.page(users, r.num("offset", 0), r.num("size", 0)), userId);
    }

    /** POST users/{userId}/following: followUserId. */
    static Object follow(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        long target = r.lng("followUserId", 0);
        r.store.needUser(target);
        if (target == userId) throw new Fail("不能关注自己");
        if (blacked(r.store, target, userId)) throw new Fail("对方已将你加入黑名单");
        if (row(r.store, userId, target) == null) {
            long now = System.currentTimeMillis();
            JSONObject f = new JSONObject(true);
            f.put("userId", userId);
            f.put("followUserId", target);
            f.put("time", now);
            r.store.table("follows").add(f);
            JSONObject n = new JSONObject(true);
            n.put("toUserId", target);
            n.put("kind", "followers");
            n.put("fromUserId", userId);
            n.put("time", now);
            r.store.table("unread").add(n);
        }
        return Users.OK;
    }

    /** DELETE users/{userId}/following?followUserId */
    static Object unfollow(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        unlink(r.store, userId, r.lng("followUserId", 0));
        return Users.OK;
    }

    private static void unlink(Store s, long userId, long target) {
        s.table("follows").removeIf(f -> Store.same(f.get("userId"), userId) && Store.same(f.get("followUserId"), target));
        s.table("unread").removeIf(n -> "followers".equals(n.getString("kind"))
                && Store.same(n.get("toUserId"), target) && Store.same(n.get("fromUserId"), userId));
    }

    /** GET users/{userId}/blacks: BlackVOs {black: BlackDO, user: the blacked UserDO}. */
    static Object blacks(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : r.store.where("blacks", "userId", userId)) {
            JSONObject u = r.store.user(b.getLongValue("toUserId"));
            JSONObject vo = new JSONObject(true);
            vo.put("black", Store.out(b));
            vo.put("user", u == null ? null : Store.out(u));
            list.add(vo);
        }
        return list;
    }

    /** POST users/{userId}/blacks: toUserId. Ends the follows both ways. */
    static Object addBlack(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        long target = r.lng("toUserId", 0);
        r.store.needUser(target);
        if (target == userId) throw new Fail("不能将自己加入黑名单");
        for (JSONObject b : r.store.where("blacks", "userId", userId)) {
            if (Store.same(b.get("toUserId"), target)) return Store.out(b);
        }
        JSONObject b = new JSONObject(true);
        b.put("id", r.store.nextId());
        b.put("userId", userId);
        b.put("toUserId", target);
        b.put("addTime", System.currentTimeMillis());
        r.store.table("blacks").add(b);
        unlink(r.store, userId, target);
        unlink(r.store, target, userId);
        return Store.out(b);
    }

    /** DELETE users/{userId}/blacks/{toUserId} */
    static Object deleteBlack(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        long target = r.var("toUserId");
        r.store.table("blacks").removeIf(b -> Store.same(b.get("userId"), userId) && Store.same(b.get("toUserId"), target));
        return Users.OK;
    }

    /** Every user but the viewer and those blacked either way. */
    private static List<JSONObject> others(Store s, long viewer) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject u : s.table("users")) {
            long id = u.getLongValue("userId");
            if (id != viewer && !blacked(s, viewer, id) && !blacked(s, id, viewer)) list.add(u);
        }
        return list;
    }

    /**
     * GET users?userId&offset&size&nearby. With nearby: users who allow it and have a location,
     * nearest to the viewer first; without: newest registered first.
     */
    static Object nearby(Req r) {
        long viewer = r.lng("userId", 0);
        List<JSONObject> users = others(r.store, viewer);
        if (r.bool("nearby", false)) {
            JSONObject me = r.store.user(viewer);
            double lat = me == null ? 0 : me.getDoubleValue("lastLatitude");
            double lng = me == null ? 0 : me.getDoubleValue("lastLongitude");
            users.removeIf(u -> !u.getBooleanValue("findByNear")
                    || (u.getDoubleValue("lastLatitude") == 0 && u.getDoubleValue("lastLongitude") == 0));
            users.sort(Comparator.comparingDouble(u -> distance(lat, lng, u.getDoubleValue("lastLatitude"), u.getDoubleValue("lastLongitude"))));
        } else {
            users.sort((a, b) -> Long.compare(b.getLongValue("registerTime"), a.getLongValue("registerTime")));
        }
        return vos(r.store, Store.page(users, r.num("offset", 0), r.num("size", 0)), viewer);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GET users/search?userId&input: nickname containing input, or the exact phone number. */
    static Object search(Req r) {
        long viewer = r.lng("userId", 0);
        String input = r.str("input") == null ? "" : r.str("input").trim().toLowerCase();
        List<JSONObject> found = new ArrayList<>();
        if (!input.isEmpty()) {
            for (JSONObject u : others(r.store, viewer)) {
                String nick = u.getString("nickname");
                if ((nick != null && nick.toLowerCase().contains(input)) || input.equals(u.getString("phoneNumber"))) found.add(u);
            }
        }
        return vos(r.store, found, viewer);
    }

    /** GET users/recommendation?userId&offset&size: users not yet followed, most followed first. */
    static Object recommendation(Req r) {
        long viewer = r.lng("userId", 0);
        List<JSONObject> users = others(r.store, viewer);
        users.removeIf(u -> row(r.store, viewer, u.getLongValue("userId")) != null);
        Map<JSONObject, Integer> fans = new IdentityHashMap<>();
        for (JSONObject u : users) fans.put(u, r.store.where("follows", "followUserId", u.get("userId")).size());
        users.sort((a, b) -> !fans.get(b).equals(fans.get(a)) ? Integer.compare(fans.get(b), fans.get(a))
                : Long.compare(b.getLongValue("registerTime"), a.getLongValue("registerTime")));
        return vos(r.store, Store.page(users, r.num("offset", 0), r.num("size", 0)), viewer);
    }

    /** GET users/{userId}/address/book?phoneNumbers (a JSON array, or comma-separated): users found by phone who allow it. */
    static Object addressBook(Req r) {
        long viewer = r.var("userId");
        String text = r.str("phoneNumbers") == null ? "" : r.str("phoneNumbers").trim();
        List<String> phones;
        try {
            phones = text.startsWith("[") ? JSON.parseArray(text, String.class) : Arrays.asList(text.split(","));
        } catch (JSONException e) {
            throw new Fail(400, "参数错误 phoneNumbers");
        }
        List<JSONObject> found = new ArrayList<>();
        for (String phone : phones) {
            JSONObject u = r.store.first("users", "phoneNumber", phone.trim());
            if (u != null && u.getLongValue("userId") != viewer && u.getBooleanValue("findByAddressBook") && !found.contains(u)) {
                found.add(u);
            }
        }
        return vos(r.store, found, viewer);
    }

    /** GET py/api/users?userIds=..&userIds=..: ChatUserDos for chat names (easemobUser) or user ids. */
    static Object chatUsers(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (String value : r.all("userIds")) {
            for (String key : value.split(",")) {
                JSONObject u = r.store.first("users", "easemobUser", key.trim());
                if (u == null) u = r.store.first("users", "userId", key.trim());
                if (u == null) continue;
                list.add(chatUser(u));
            }
        }
        return list;
    }

    /** The ChatUserDo of a user. */
    static JSONObject chatUser(JSONObject u) {
        JSONObject c = new JSONObject(true);
        c.put("userId", u.getString("userId"));
        c.put("easemobUser", u.getString("easemobUser"));
        c.put("nickName", u.getString("nickname"));
        c.put("headPortrait", u.getString("headPortrait"));
        return c;
    }

    /** GET users/{userId}/unread: UserUnreadMessage {momentComment, likes, articleComment, followers}, newest first. */
    static Object unread(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        List<JSONObject> rows = r.store.where("unread", "toUserId", userId);
        Store.newestFirst(rows, "time");
        JSONObject m = new JSONObject(true);
        for (String list : new String[] {"momentComment", "likes", "articleComment", "followers"}) m.put(list, new JSONArray());
        for (JSONObject n : rows) {
            String kind = n.getString("kind");
            if ("followers".equals(kind)) {
                JSONObject fan = r.store.user(n.getLongValue("fromUserId"));
                if (fan != null) m.getJSONArray("followers").add(userVO(r.store, fan, userId));
            } else if (m.containsKey(kind) || "like".equals(kind)) {
                m.getJSONArray("like".equals(kind) ? "likes" : kind).add(n.get("item"));
            }
        }
        return m;
    }

    /** GET users/{userId}/unread/num: UserUnreadNum {articleComment, followers, letter, like, momentComment}. */
    static Object unreadNum(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        JSONObject m = new JSONObject(true);
        for (String kind : UNREAD_KINDS) m.put(kind, 0);
        for (JSONObject n : r.store.where("unread", "toUserId", userId)) {
            String kind = n.getString("kind");
            if (m.containsKey(kind)) m.put(kind, m.getIntValue(kind) + 1);
        }
        m.put("letter", m.getIntValue("letter") + Letters.unread(r.store, userId));
        return m;
    }

    /** DELETE users/{userId}/unread: all read, letters aside (they have their own service). */
    static Object readAll(Req r) {
        long userId = r.var("userId");
        r.self(userId);
        r.store.table("unread").removeIf(n -> Store.same(n.get("toUserId"), userId) && !"letter".equals(n.getString("kind")));
        return Users.OK;
    }
}
