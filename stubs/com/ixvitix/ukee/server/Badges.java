/* Stand-in for the app's own backend: badges and the badges a user obtained (BadgeService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "badgeTypes" and "badges" come from data.json; a badge's rule is "_times" (finished trainings)
 * or "_energy" (energy points summed over them), which the user's histories must reach. Obtained
 * badges are "badgeObtains" rows (BadgeObtainDO with userId).
 */
final class Badges {
    static void register(StandInServer s) {
        s.route("GET", "badges", r -> Trainings.out(r.store.table("badges")));
        s.route("GET", "badges/types", Badges::types);
        s.route("GET", "badges/{id}", Badges::badge);
    }

    /** GET badges/types?userId&withBadge: BadgeTypeVOs, with the user's obtained ones marked. */
    static Object types(Req r) {
        long userId = r.lng("userId", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject type : r.store.table("badgeTypes")) {
            List<JSONObject> badges = new ArrayList<>(), obtained = new ArrayList<>();
            for (JSONObject b : r.store.where("badges", "typeId", type.get("id"))) {
                JSONObject o = obtained(r.store, userId, b);
                JSONObject badge = Store.out(b);
                badge.put("obtain", o != null);
                if (o != null) {
                    badge.put("obtainTime", o.get("obtainTime"));
                    obtained.add(o);
                }
                badges.add(badge);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("badgeType", Store.out(type));
            if (r.bool("withBadge", false)) vo.put("badges", badges);
            vo.put("obtainBadges", obtained);
            list.add(vo);
        }
        return list;
    }

    static Object badge(Req r) {
        JSONObject b = r.store.first("badges", "id", r.var("id"));
        if (b == null) throw new Fail("徽章不存在");
        return Store.out(b);
    }

    private static JSONObject obtained(Store s, long userId, JSONObject badge) {
        for (JSONObject o : s.where("badgeObtains", "userId", userId)) {
            if (Store.same(o.get("badgeId"), badge.get("id"))) return o;
        }
        return null;
    }

    /** Gives the user each badge not yet obtained whose rule the user's histories now reach; returns those. */
    static List<JSONObject> award(Store s, long userId) {
        int times = s.where(Records.ROOM, "history.userId", userId).size();
        int energy = Records.energy(s, userId);
        List<JSONObject> won = new ArrayList<>();
        for (JSONObject b : s.table("badges")) {
            boolean holds = b.containsKey("_times") ? times >= b.getIntValue("_times") : energy >= b.getIntValue("_energy");
            if (!holds || obtained(s, userId, b) != null) continue;
            JSONObject o = new JSONObject(true);
            o.put("userId", userId);
            o.put("badgeId", b.get("id"));
            o.put("obtainTime", System.currentTimeMillis());
            o.put("badgeName", b.get("name"));
            o.put("badgeImageUrl", b.get("image"));
            s.table("badgeObtains").add(o);
            won.add(o);
        }
        return won;
    }
}
