/* Stand-in for the app's own backend: chat groups' users and settings (ChatService). The backend
 * puts the users it is given into the chat group, as it would through the chat provider's server
 * API; the chat provider here is its stand-in in this process (com.hyphenate). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/** Table "chatGroups": groupId, users (chat names), configs. */
final class ChatGroups {

    static void register(StandInServer s) {
        s.route("GET", "py/api/easemob/groups/{group_id}/users", ChatGroups::users);
        s.route("POST", "py/api/easemob/groups/{group_id}/users", ChatGroups::addUsers);
        s.route("POST", "py/api/easemob/groups/{group_id}/configs", ChatGroups::configs);
    }

    private static JSONObject group(Req r) {
        if (r.me() == null) throw new Fail(401, "请先登录");
        String groupId = r.vars.get("group_id");
        JSONObject g = r.store.first("chatGroups", "groupId", groupId);
        if (g == null) {
            g = new JSONObject(true);
            g.put("groupId", groupId);
            g.put("users", new JSONArray());
            r.store.table("chatGroups").add(g);
        }
        return g;
    }

    /** GET: ChatUserDos of the users the group was given. */
    static Object users(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object name : group(r).getJSONArray("users")) {
            JSONObject u = r.store.first("users", "easemobUser", name);
            if (u != null) list.add(Follows.chatUser(u));
        }
        return list;
    }

    /** POST easemobUserList: chat names, comma separated; they join the chat group. */
    static Object addUsers(Req r) {
        List<String> names = new ArrayList<>();
        for (String name : r.need("easemobUserList").split(",")) {
            if (!name.trim().isEmpty() && !names.contains(name.trim())) names.add(name.trim());
        }
        JSONObject g = group(r);
        if (!EMClient.getInstance().groupManager().addMembersFromServer(g.getString("groupId"), names)) {
            throw new Fail("群组不存在");
        }
        for (String name : names) {
            if (!g.getJSONArray("users").contains(name)) g.getJSONArray("users").add(name);
        }
        return Users.OK;
    }

    /** POST configs: the group's settings, kept as given. */
    static Object configs(Req r) {
        group(r).put("configs", r.need("configs"));
        return Users.OK;
    }
}
