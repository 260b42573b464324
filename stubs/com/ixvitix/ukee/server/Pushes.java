/* Stand-in for the app's own backend: its pushes to a user's phone, through the Getui stand-in's cloud side. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;

/** An operator's (or a test's) call: the server pushes a payload to the client id a user's app sent. */
final class Pushes {
    static void register(StandInServer s) {
        s.route("POST", "push/users/{userId}", Pushes::push);
    }

    /** POST push/users/{userId}, payload (the JSON the app parses): answers the push's task id. */
    static Object push(Req r) {
        JSONObject u = r.store.needUser(r.var("userId"));
        String clientId = u.getString("_clientId");
        if (clientId == null || clientId.isEmpty()) throw new Fail("该用户没有推送客户端");
        String taskId = "t" + r.store.nextId();
        if (!PushManager.getInstance().pushToSingle(clientId, taskId, r.need("payload").getBytes(StandardCharsets.UTF_8))) {
            throw new Fail("推送失败：客户端不在线");
        }
        return taskId;
    }
}
