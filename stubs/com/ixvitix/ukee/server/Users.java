/* Stand-in for the app's own backend: accounts and profiles (UserService, less follows and records). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class Users {
    static final String OK = "ok";

    static void register(StandInServer s) {
        s.route("POST", "users", Users::create);
        s.route("POST", "login", Users::login);
        s.route("POST", "login/third", Users::thirdLogin);
        s.route("DELETE", "login", Users::logout);
        s.route("GET", "users/{userId}", Users::user);
        s.route("PUT", "users/{userId}", Users::update);
        s.route("PUT", "py/api/users/{user_id}", Users::pushClientId);
        s.route("PUT", "users/{userId}/open", Users::open);
        s.route("PUT", "users/{userId}/privacy", Users::privacy);
        s.route("PUT", "users/{userId}/training/order", Users::trainingOrder);
        s.route("PUT", "users/password/forget", Users::resetPassword);
        s.route("PUT", "users/{userId}/password", Users::modifyPassword);
        s.route("POST", "users/identity_applys", Users::applyIdentity);
        s.route("GET", "users/identity_applys", Users::identityApplies);
        s.route("POST", "py/api/student_identitys", Users::studentIdentity);
        s.route("POST", "py/api/users/{user_id}/configs", Users::saveConfig);
        s.route("GET", "py/api/users/{user_id}/configs", Users::configs);
        s.route("GET", "users/{userId}/moments", Users::moments);
        s.route("GET", "users/{userId}/album", Users::album);
        s.route("GET", "users/{userId}/training", Users::trainings);
        Follows.register(s);
    }

    /** POST users: phoneNumber, password (stored as sent), gender, nickname, headPortrait. */
    static Object create(Req r) {
        String phone = r.need("phoneNumber").trim();
        String password = r.need("password");
        if (r.store.first("users", "phoneNumber", phone) != null) throw new Fail("该手机号已注册");
        JSONObject u = newUser(r.store);
        u.put("phoneNumber", phone);
        u.put("password", password);
        u.put("nickname", r.has("nickname") ? r.str("nickname") : phone);
        u.put("gender", r.bool("gender", true));
        u.put("headPortrait", r.str("headPortrait"));
        return signIn(r, u);
    }

    /** POST login: phoneNumber, password. */
    static Object login(Req r) {
        JSONObject u = r.store.first("users", "phoneNumber", r.need("phoneNumber").trim());
        if (u == null) throw new Fail("该手机号未注册");
        if (!r.need("password").equals(u.getString("password"))) throw new Fail("密码错误");
        return signIn(r, u);
    }

    /** POST login/third: one of wechat, qq, weibo names the account; a new one is made on first use. */
    static Object thirdLogin(Req r) {
        for (String kind : new String[] {"wechat", "qq", "weibo"}) {
            String openId = r.str(kind);
            if (openId == null || openId.isEmpty()) continue;
            JSONObject u = r.store.first("users", "_" + kind, openId);
            if (u == null) {
                u = newUser(r.store);
                u.put("_" + kind, openId);
                u.put("nickname", r.str("nickname"));
                u.put("gender", r.bool("gender", true));
                u.put("headPortrait", r.str("headPortrait"));
            }
            return signIn(r, u);
        }
        throw new Fail(400, "缺少参数 wechat/qq/weibo");
    }

    private static JSONObject newUser(Store s) {
        long id = s.nextId();
        JSONObject u = new JSONObject(true);
        u.put("userId", id);
        u.put("easemobUser", "u_" + id);
        u.put("registerTime", System.currentTimeMillis());
        u.put("lastLongitude", 0d);
        u.put("lastLatitude", 0d);
        u.put("findByAddressBook", true);
        u.put("findByNear", true);
        u.put("identity", 0);
        u.put("studentIdentity", 0);
        u.put("slevel", 0);
        u.put("flevel", 0);
        s.table("users").add(u);
        return u;
    }

    /** Answers the user and hands out a token, as the "token" header the app stores (and in extra). */
    private static Object signIn(Req r, JSONObject u) {
        u.put("login", true);
        String token = r.store.newToken(u.getLongValue("userId"));
        r.outHeaders.put("token", token);
        return Reply.ok(Store.out(u)).extra("token", token);
    }

    /** DELETE login?userId: drops the token sent, if any. */
    static Object logout(Req r) {
        JSONObject me = r.me();
        if (me != null) r.store.tokens.remove(r.token());
        JSONObject u = me != null ? me : r.store.user(r.lng("userId", 0));
        if (u != null) u.put("login", false);
        return OK;
    }

    /** GET users/{userId}?requestUserId: a UserVO seen by requestUserId. */
    static Object user(Req r) {
        return Follows.userVO(r.store, r.store.needUser(r.var("userId")), r.viewer("requestUserId"));
    }

    /** PUT users/{userId}: any of nickname, headPortrait, birthday (yyyy-MM-dd), city, slogan, lastLongitude, lastLatitude. */
    static Object update(Req r) {
        JSONObject u = r.self(r.var("userId"));
        if (r.has("nickname") && r.str("nickname").trim().isEmpty()) throw new Fail("昵称不能为空");
        for (String f : new String[] {"nickname", "headPortrait", "city", "slogan"}) {
            if (r.has(f)) u.put(f, r.str(f));
        }
        if (r.has("birthday")) u.put("birthday", day(r.str("birthday")));
        if (r.has("lastLongitude")) u.put("lastLongitude", r.dbl("lastLongitude", 0));
        if (r.has("lastLatitude")) u.put("lastLatitude", r.dbl("lastLatitude", 0));
        return OK;
    }

    /** "yyyy-MM-dd" to the millis of that local midnight; empty to null. */
    static Long day(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(text.trim()).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "日期格式错误 " + text);
        }
    }

    /** PUT /py/api/users/{user_id}?clientId: the push client id. */
    static Object pushClientId(Req r) {
        r.self(r.var("user_id")).put("_clientId", r.str("clientId"));
        return OK;
    }

    /** PUT users/{userId}/open: the app was opened. */
    static Object open(Req r) {
        r.self(r.var("userId")).put("_lastOpen", System.currentTimeMillis());
        return OK;
    }

    /** PUT users/{userId}/privacy?findByAddressBook&findByNear */
    static Object privacy(Req r) {
        JSONObject u = r.self(r.var("userId"));
        u.put("findByAddressBook", r.bool("findByAddressBook", u.getBooleanValue("findByAddressBook")));
        u.put("findByNear", r.bool("findByNear", u.getBooleanValue("findByNear")));
        return OK;
    }

    /** PUT users/{userId}/training/order, orders = {"trainingId": position, ...}. */
    static Object trainingOrder(Req r) {
        JSONObject u = r.self(r.var("userId"));
        try {
            u.put("_trainingOrder", JSON.parseObject(r.need("orders")));
        } catch (JSONException e) {
            throw new Fail(400, "参数错误 orders");
        }
        return OK;
    }

    /** PUT users/password/forget?phoneNumber&password, after POST sms/code checked a code for that phone. */
    static Object resetPassword(Req r) {
        String phone = r.need("phoneNumber").trim();
        String password = r.need("password");
        JSONObject u = r.store.first("users", "phoneNumber", phone);
        if (u == null) throw new Fail("该手机号未注册");
        if (!r.store.verifiedPhones.remove(phone)) throw new Fail("请先验证短信验证码");
        u.put("password", password);
        r.store.tokens.values().removeIf(id -> id == u.getLongValue("userId"));
        return OK;
    }

    /** PUT users/{userId}/password?oldPassword&password */
    static Object modifyPassword(Req r) {
        JSONObject u = r.self(r.var("userId"));
        if (!r.need("oldPassword").equals(u.getString("password"))) throw new Fail("原密码错误");
        u.put("password", r.need("password"));
        return OK;
    }

    /** POST users/identity_applys: userId, identity, photos; the application waits (status 1). */
    static Object applyIdentity(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        JSONObject a = new JSONObject(true);
        a.put("id", r.store.nextId());
        a.put("userId", userId);
        a.put("status", 1);
        a.put("identity", r.num("identity", 0));
        a.put("photos", r.need("photos"));
        r.store.table("identityApplys").add(a);
        return Store.out(a);
    }

    /** GET users/identity_applys?userId: IdentityApplyVOs, oldest first. */
    static Object identityApplies(Req r) {
        long userId = r.lng("userId", 0);
        JSONObject u = r.store.needUser(userId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : r.store.where("identityApplys", "userId", userId)) {
            JSONObject vo = new JSONObject(true);
            vo.put("identityApply", Store.out(a));
            vo.put("userName", u.getString("nickname"));
            list.add(vo);
        }
        return list;
    }

    /** POST py/api/student_identitys: stores the form; the user's studentIdentity becomes 1 (applied). Answers the form as JSON text. */
    static Object studentIdentity(Req r) {
        long userId = r.lng("userId", 0);
        JSONObject u = r.self(userId);
        JSONObject row = new JSONObject(true);
        row.put("id", r.store.nextId());
        row.put("userId", userId);
        row.put("phoneNumber", r.need("phoneNumber"));
        row.put("name", r.need("name"));
        for (String f : new String[] {"province", "city", "area", "ballAge", "sex"}) row.put(f, r.num(f, 0));
        row.put("headPortrait", r.str("headPortrait"));
        row.put("status", 1);
        r.store.table("studentIdentitys").add(row);
        u.put("studentIdentity", 1);
        return Store.out(row).toJSONString();
    }

    /** POST py/api/users/{user_id}/configs: key, value; one row per user and key. */
    static Object saveConfig(Req r) {
        long userId = r.var("user_id");
        r.self(userId);
        String key = r.need("key");
        JSONObject c = null;
        for (JSONObject row : r.store.where("userConfigs", "userId", userId)) {
            if (key.equals(row.getString("key"))) c = row;
        }
        if (c == null) {
            c = new JSONObject(true);
            c.put("id", r.store.nextId());
            c.put("userId", userId);
            c.put("key", key);
            r.store.table("userConfigs").add(c);
        }
        c.put("value", r.str("value"));
        return Store.out(c);
    }

    static Object configs(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : r.store.where("userConfigs", "userId", r.var("user_id"))) list.add(Store.out(c));
        return list;
    }

    /** GET users/{userId}/moments?requestUserId&excludeClassroom&offset&size: MomentVOs of "moments" that the viewer may see, newest first. */
    static Object moments(Req r) {
        Moments.sync(r.store);
        long userId = r.var("userId");
        r.store.needUser(userId);
        boolean noClassroom = r.bool("excludeClassroom", false);
        List<JSONObject> rows = r.store.where("moments", "moment.userId", userId);
        long viewer = r.viewer("requestUserId");
        rows.removeIf(m -> noClassroom && m.getIntValue("type") == 3 || !Moments.visible(r.store, m, viewer));
        Store.newestFirst(rows, "moment.addTime");
        return momentVOs(r.store, Store.page(rows, r.num("offset", 0), r.num("size", 0)), viewer);
    }

    /** GET users/{userId}/album: the user's moments that carry training pictures and the viewer may see, newest first. */
    static Object album(Req r) {
        Moments.sync(r.store);
        long userId = r.var("userId");
        r.store.needUser(userId);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : r.store.where("moments", "moment.userId", userId)) {
            Object p = Store.get(m, "trainingHistory.history.trainingPictures");
            if (p == null) p = Store.get(m, "classroomTrainingHistory.history.trainingPictures");
            if (p != null && !p.toString().isEmpty() && Moments.visible(r.store, m, r.viewer("requestUserId"))) rows.add(m);
        }
        Store.newestFirst(rows, "moment.addTime");
        return momentVOs(r.store, rows, r.viewer("requestUserId"));
    }

    /** Copies with the author's current profile and "liked" as seen by the viewer. */
    static List<JSONObject> momentVOs(Store s, List<JSONObject> rows, long viewer) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : rows) {
            JSONObject vo = Store.out(m);
            JSONObject author = s.user(m.getJSONObject("moment").getLongValue("userId"));
            if (author != null) vo.put("user", Store.out(author));
            boolean liked = false;
            JSONArray likes = m.getJSONArray("likeUsers");
            for (int i = 0; likes != null && i < likes.size(); i++) {
                liked |= likes.getJSONObject(i).getLongValue("userId") == viewer;
            }
            vo.put("liked", liked);
            list.add(vo);
        }
        return list;
    }

    /**
     * GET users/{userId}/training: TrainingVOs (Trainings.vo) of the trainings the user joined
     * (table "trainingJoins": userId, trainingId, time), in the user's saved order.
     */
    static Object trainings(Req r) {
        long userId = r.var("userId");
        JSONObject u = r.store.needUser(userId);
        final JSONObject order = u.getJSONObject("_trainingOrder");
        List<JSONObject> joins = r.store.where("trainingJoins", "userId", userId);
        joins.sort((a, b) -> {
            int oa = order == null ? 0 : order.getIntValue(a.getString("trainingId"));
            int ob = order == null ? 0 : order.getIntValue(b.getString("trainingId"));
            return oa != ob ? Integer.compare(oa, ob) : Long.compare(a.getLongValue("time"), b.getLongValue("time"));
        });
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject j : joins) {
            Object trainingId = j.get("trainingId");
            JSONObject t = r.store.first("trainings", "trainingId", trainingId);
            if (t == null) continue;
            list.add(Trainings.vo(r.store, t, userId));
        }
        return list;
    }
}
