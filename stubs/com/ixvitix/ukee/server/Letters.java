/* Stand-in for the app's own backend: letters between two users (LetterService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Table "letters": LetterDO rows {id, fromUserId, toUserId, content, addTime, read}. */
final class Letters {
    static void register(StandInServer s) {
        s.route("POST", "letters", Letters::create);
        s.route("GET", "letters", Letters::list);
        s.route("GET", "letters/unread/num", Letters::unreadNum);
        s.route("POST", "letters/batch_read", Letters::read);
        s.route("POST", "letters/batch_delete", Letters::delete);
    }

    /** POST letters: toUserId, fromUserId (the sender, who must be the caller), content. */
    static Object create(Req r) {
        long from = r.lng("fromUserId", 0);
        r.self(from);
        long to = r.lng("toUserId", 0);
        r.store.needUser(to);
        String content = r.need("content").trim();
        for (JSONObject b : r.store.where("blacks", "userId", to)) {
            if (Store.same(b.get("toUserId"), from)) throw new Fail("对方已将你加入黑名单");
        }
        JSONObject l = new JSONObject(true);
        l.put("id", r.store.nextId());
        l.put("fromUserId", from);
        l.put("toUserId", to);
        l.put("content", content);
        l.put("addTime", System.currentTimeMillis());
        l.put("read", false);
        r.store.table("letters").add(l);
        return l;
    }

    /**
     * GET letters?userId&toUserId&fromUserId&onlyNotRead&needReverse&order: LetterVOs of the
     * caller's letters from fromUserId to toUserId (0: anyone), with needReverse also those the
     * other way, sorted by time ("asc", else newest first).
     */
    static Object list(Req r) {
        long me = r.lng("userId", 0);
        r.self(me);
        long to = r.lng("toUserId", 0), from = r.lng("fromUserId", 0);
        boolean reverse = r.bool("needReverse", false), unreadOnly = r.bool("onlyNotRead", false);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : r.store.table("letters")) {
            long lt = l.getLongValue("toUserId"), lf = l.getLongValue("fromUserId");
            boolean match = (to == 0 || lt == to) && (from == 0 || lf == from);
            boolean back = reverse && (from == 0 || lt == from) && (to == 0 || lf == to);
            if ((lt == me || lf == me) && (match || back) && !(unreadOnly && l.getBooleanValue("read"))) rows.add(l);
        }
        Store.newestFirst(rows, "addTime");
        if ("asc".equalsIgnoreCase(r.str("order"))) java.util.Collections.reverse(rows);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : rows) {
            JSONObject vo = new JSONObject(true);
            vo.put("letter", l);
            JSONObject fu = r.store.user(l.getLongValue("fromUserId")), tu = r.store.user(l.getLongValue("toUserId"));
            vo.put("fromUser", fu == null ? null : Store.out(fu));
            vo.put("toUser", tu == null ? null : Store.out(tu));
            list.add(vo);
        }
        return list;
    }

    /** GET letters/unread/num?toUserId: how many letters to the caller are not read yet. */
    static Object unreadNum(Req r) {
        long me = r.lng("toUserId", 0);
        r.self(me);
        return unread(r.store, me);
    }

    static int unread(Store s, long toUserId) {
        int n = 0;
        for (JSONObject l : s.where("letters", "toUserId", toUserId)) {
            if (!l.getBooleanValue("read")) n++;
        }
        return n;
    }

    /** POST letters/batch_read: toUserId (the caller), fromUserId: all letters of that pair read. */
    static Object read(Req r) {
        long me = r.lng("toUserId", 0);
        r.self(me);
        long from = r.lng("fromUserId", 0);
        for (JSONObject l : r.store.where("letters", "toUserId", me)) {
            if (l.getLongValue("fromUserId") == from) l.put("read", true);
        }
        return Users.OK;
    }

    /** POST letters/batch_delete: userId (the caller), otherUserId: the letters between them, both ways. */
    static Object delete(Req r) {
        long me = r.lng("userId", 0);
        r.self(me);
        long other = r.lng("otherUserId", 0);
        r.store.table("letters").removeIf(l -> (l.getLongValue("fromUserId") == me && l.getLongValue("toUserId") == other)
                || (l.getLongValue("fromUserId") == other && l.getLongValue("toUserId") == me));
        return Users.OK;
    }
}
