/* Stand-in for the app's own backend: reports of users (ReportService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

/** Table "reports": id, fromUserId, toUserId, content, addTime. */
final class Reports {
    static void register(StandInServer s) {
        s.route("POST", "reports", Reports::add);
    }

    /** POST reports: fromUserId (the token's user), toUserId, content (may be absent). */
    static Object add(Req r) {
        long from = r.lng("fromUserId", 0);
        r.self(from);
        long to = r.lng("toUserId", 0);
        r.store.needUser(to);
        JSONObject report = new JSONObject(true);
        report.put("id", r.store.nextId());
        report.put("fromUserId", from);
        report.put("toUserId", to);
        report.put("content", r.str("content"));
        report.put("addTime", System.currentTimeMillis());
        r.store.table("reports").add(report);
        return Users.OK;
    }
}
