/* Stand-in for the app's own backend: classrooms, their cities, applications and orders, courses, trainings and motions, histories and shares (ClassroomService, PayService, ShareService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operator content from data.json: "classroomCitys" (Province rows with citys and areas),
 * "classrooms" (ClassroomVO rows: classroom, status, siteName, and the province, city and area ids
 * they stand in), "classroomSchoolrooms" (ClassroomSchoolroom rows), "classroomTrainings"
 * (ClassroomTrainingDO rows, "_motions" naming their motion ids) and "classroomMotions"
 * (ClassroomMotionDO rows). Media they name as "/files/NAME" are files beside data.json, served by
 * the files route. What users make: "classroomApplys" (ClassroomApplyDO with userId and
 * classroomId; status 1 waits for payment, 3 is enrolled), "classroomMembers" (ClassroomMemberDO;
 * level is the classroom's level once every training of it has a history), "payOrders",
 * "classroomOpens", "classroomRecommends" (ClassroomRecommendDO: the next classroom offered to a
 * member who completed one) and "classroomTrainingHistories" (ClassroomTrainingHistoryVO rows).
 */
final class Classrooms {
    static void register(StandInServer s) {
        s.route("GET", "py/api/citys", r -> abs(r, r.store.table("classroomCitys")));
        s.route("GET", "py/api/classrooms", Classrooms::list);
        s.route("GET", "py/api/classrooms/{classroom_id}", r -> abs(r, vo(r.store, need(r), r.lng("userId", 0))));
        s.route("POST", "py/api/classrooms/{classroom_id}/applys", Classrooms::apply);
        s.route("POST", "py/api/pay/orders", Classrooms::order);
        s.route("POST", "py/api/pay/webhooks", Classrooms::webhook);
        s.route("POST", "py/api/opens", Classrooms::open);
        s.route("GET", "py/api/classrooms/{classroom_id}/schoolrooms", r -> abs(r, r.store.where("classroomSchoolrooms", "classroomId", id(need(r)))));
        s.route("GET", "py/api/classrooms/{classroom_id}/schoolrooms/{schoolroom_id}", Classrooms::schoolroom);
        s.route("GET", "py/api/classrooms/{classroom_id}/current_training", Classrooms::currentTraining);
        s.route("GET", "py/api/trainings/{training_id}", r -> Store.out(training(r.store, r.var("training_id"))));
        s.route("GET", "py/api/trainings/{training_id}/motions", r -> abs(r, motions(r.store, training(r.store, r.var("training_id")))));
        s.route("GET", "py/api/motions", r -> abs(r, r.store.table("classroomMotions")));
        s.route("GET", "py/api/motions/{motion_id}", r -> abs(r, motion(r.store, r.var("motion_id"))));
        s.route("POST", "py/api/historys", Classrooms::history);
        s.route("GET", "py/api/share/classrooms/{classroom_id}", Classrooms::shareClassroom);
        s.route("GET", "py/api/share/historys/{history_id}", Classrooms::shareHistory);
        s.route("GET", "py/api/classrooms/{classroom_id}/notices", ClassroomLife::notices);
        s.route("GET", "py/api/classrooms/{classroom_id}/notices/unread", Classrooms::unreadNotices);
        s.route("GET", "py/api/members/{member_id}", Classrooms::member);
    }

    /** Media named "/files/NAME" made absolute for this server. */
    static Object abs(Req r, Object data) {
        return JSON.parse(JSON.toJSONString(data).replace("\"/files/", "\"http://127.0.0.1:" + r.localPort + "/files/"));
    }

    static long id(JSONObject row) {
        return row.getJSONObject("classroom").getLongValue("id");
    }

    static JSONObject classroom(Store s, long id) {
        JSONObject row = s.first("classrooms", "classroom.id", id);
        if (row == null) throw new Fail("班级不存在");
        return row;
    }

    static JSONObject need(Req r) {
        return classroom(r.store, r.var("classroom_id"));
    }

    static JSONObject member(Store s, long classroomId, long userId) {
        for (JSONObject m : s.where("classroomMembers", "classroomId", classroomId)) {
            if (Store.same(m.get("userId"), userId)) return m;
        }
        return null;
    }

    static JSONObject applyOf(Store s, long classroomId, long userId) {
        for (JSONObject a : s.where("classroomApplys", "classroomId", classroomId)) {
            if (Store.same(a.get("userId"), userId)) return a;
        }
        return null;
    }

    static boolean recommended(Store s, long classroomId, long userId) {
        for (JSONObject rec : s.where("classroomRecommends", "classroomId", classroomId)) {
            if (Store.same(rec.get("userId"), userId)) return true;
        }
        return false;
    }

    /** The students enrolled (role 1). */
    static int students(Store s, long classroomId) {
        int n = 0;
        for (JSONObject m : s.where("classroomMembers", "classroomId", classroomId)) if (m.getIntValue("role") == 1) n++;
        return n;
    }

    static List<JSONObject> histories(Store s, long classroomId, long userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject h : s.where("classroomTrainingHistories", "classroom.id", classroomId)) {
            if (Store.same(Store.get(h, "history.userId"), userId)) list.add(h);
        }
        return list;
    }

    /** The ClassroomVO of a row as the viewer sees it. */
    static JSONObject vo(Store s, JSONObject row, long viewer) {
        JSONObject c = row.getJSONObject("classroom");
        long id = c.getLongValue("id");
        JSONObject m = member(s, id, viewer), a = applyOf(s, id, viewer);
        ClassroomLife.settle(s, row);
        JSONObject vo = new JSONObject(true);
        vo.put("classroom", c);
        vo.put("status", row.getIntValue("status"));
        vo.put("siteName", row.getString("siteName"));
        vo.put("applyCount", students(s, id));
        vo.put("applyStatus", a == null ? 0 : a.getIntValue("status"));
        vo.put("memberRole", m == null ? 0 : m.getIntValue("role"));
        vo.put("memberId", m == null ? 0 : m.getLongValue("id"));
        if (m != null && m.getIntValue("level") > 0) vo.put("memberLevel", m.getIntValue("level"));
        int spent = 0;
        Set<String> days = new HashSet<>();
        for (JSONObject h : histories(s, id, viewer)) {
            spent += h.getJSONObject("history").getIntValue("spendTime");
            days.add(new java.sql.Date(Store.millis(Store.get(h, "history.addTime"))).toString());
        }
        vo.put("totalSpendTimes", spent);
        vo.put("totalDays", days.size());
        vo.put("recommend", recommended(s, id, viewer));
        vo.put("advance", c.getIntValue("level") >= 7);
        vo.put("enterVote", ClassroomLife.entered(s, row, viewer));
        vo.put("voted", ClassroomLife.voted(s, row, viewer));
        return vo;
    }

    /**
     * GET py/api/classrooms?userId&hasEnter&offset&size, with searchClassrooms' province, city,
     * area, minLevel, maxLevel and status: 0 (and a maxLevel of 0 or less) leaves a filter out.
     * hasEnter lists only the classrooms the user is a member of.
     */
    static Object list(Req r) {
        long viewer = r.lng("userId", 0);
        int province = r.num("province", 0), city = r.num("city", 0), area = r.num("area", 0);
        int minLevel = r.num("minLevel", 0), maxLevel = r.num("maxLevel", 0), status = r.num("status", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : r.store.table("classrooms")) {
            int level = row.getJSONObject("classroom").getIntValue("level");
            if (r.bool("hasEnter", false) && member(r.store, id(row), viewer) == null) continue;
            if ((province > 0 && row.getIntValue("province") != province) || (city > 0 && row.getIntValue("city") != city)
                    || (area > 0 && row.getIntValue("area") != area) || (status > 0 && row.getIntValue("status") != status)
                    || (maxLevel > 0 && (level < minLevel || level > maxLevel))) continue;
            found.add(vo(r.store, row, viewer));
        }
        return abs(r, Store.page(found, r.num("offset", 0), r.num("size", 0)));
    }

    /**
     * POST py/api/classrooms/{classroom_id}/applys: userId, cost. Only while applying (status 2)
     * and not full. The price is the classroom's (its recommendCost for a recommended user); a
     * free one enrols at once, else the application waits for its order to be paid.
     */
    static Object apply(Req r) {
        JSONObject row = need(r);
        long userId = r.lng("userId", 0);
        r.self(userId);
        r.need("cost");
        long id = id(row);
        JSONObject c = row.getJSONObject("classroom");
        JSONObject a = applyOf(r.store, id, userId);
        if (a != null && a.getIntValue("status") == 3) return Store.out(a);
        if (row.getIntValue("status") != 2) throw new Fail("该班级当前不在报名中");
        if (students(r.store, id) >= c.getIntValue("maxMembers")) throw new Fail("班级人数已满");
        double cost = recommended(r.store, id, userId) ? c.getDoubleValue("recommendCost") : c.getDoubleValue("cost");
        if (a == null) {
            a = new JSONObject(true);
            a.put("id", r.store.nextId());
            a.put("userId", userId);
            a.put("classroomId", id);
            a.put("addTime", System.currentTimeMillis());
            r.store.table("classroomApplys").add(a);
        }
        a.put("cost", cost);
        a.put("status", 1);
        if (cost <= 0) enrol(r.store, a);
        return Store.out(a);
    }

    static void enrol(Store s, JSONObject apply) {
        apply.put("status", 3);
        long classroomId = apply.getLongValue("classroomId"), userId = apply.getLongValue("userId");
        if (member(s, classroomId, userId) != null) return;
        JSONObject m = new JSONObject(true);
        m.put("id", s.nextId());
        m.put("classroomId", classroomId);
        m.put("userId", userId);
        m.put("role", 1);
        m.put("level", 0);
        s.table("classroomMembers").add(m);
    }

    /**
     * POST py/api/pay/orders: userId, type (1: a classroom application, named by extra), channel
     * (1 Alipay, 2 WeChat), money (whole yuan, the application's cost). Answers OrderVO with an
     * unpaid Ping++ charge; only the payment webhook marks it paid.
     */
    static Object order(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        if (r.num("type", 0) != 1) throw new Fail("不支持的订单类型");
        JSONObject apply = r.store.first("classroomApplys", "id", r.lng("extra", 0));
        if (apply == null || !Store.same(apply.get("userId"), userId)) throw new Fail("报名不存在");
        if (apply.getIntValue("status") != 1) throw new Fail("该报名无需支付");
        int money = r.num("money", 0);
        if (money != (int) apply.getDoubleValue("cost")) throw new Fail("支付金额不正确");
        int channel = r.num("channel", 0);
        if (channel != 1 && channel != 2) throw new Fail("不支持的支付方式");
        long id = r.store.nextId();
        JSONObject charge = new JSONObject(true);
        charge.put("id", "ch_" + id);
        charge.put("object", "charge");
        charge.put("order_no", String.valueOf(id));
        charge.put("channel", channel == 1 ? "alipay" : "wx");
        charge.put("amount", money * 100);
        charge.put("currency", "cny");
        charge.put("subject", classroom(r.store, apply.getLongValue("classroomId")).getJSONObject("classroom").getString("name"));
        charge.put("paid", false);
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("userId", userId);
        o.put("type", 1);
        o.put("extra", apply.getLongValue("id"));
        o.put("channel", channel);
        o.put("money", money);
        o.put("paid", false);
        o.put("addTime", System.currentTimeMillis());
        o.put("_charge", charge);
        r.store.table("payOrders").add(o);
        JSONObject vo = new JSONObject(true);
        vo.put("order", Store.out(o));
        vo.put("charge", charge.toJSONString());
        return vo;
    }

    /**
     * POST py/api/pay/webhooks, a JSON event as the payment service sends it: "charge.succeeded"
     * with data.object the paid charge. Marks its order paid and enrols the application.
     */
    static Object webhook(Req r) {
        JSONObject event = JSON.parseObject(new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
        if (event == null || !"charge.succeeded".equals(event.getString("type"))) throw new Fail(400, "不支持的事件");
        JSONObject order = r.store.first("payOrders", "_charge.id", Store.get(event, "data.object.id"));
        if (order == null) throw new Fail(404, "订单不存在");
        order.put("paid", true);
        order.getJSONObject("_charge").put("paid", true);
        enrol(r.store, r.store.first("classroomApplys", "id", order.get("extra")));
        return Users.OK;
    }

    /** POST py/api/opens: userId, phoneNumber, city, level (1..9), desc: an application to open a classroom, stored. */
    static Object open(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        JSONObject o = new JSONObject(true);
        o.put("id", r.store.nextId());
        o.put("userId", userId);
        o.put("phoneNumber", r.need("phoneNumber"));
        o.put("city", r.need("city").trim());
        int level = r.num("level", 0);
        if (level < 1 || level > 9) throw new Fail("请选择课程等级");
        o.put("level", level);
        o.put("desc", r.str("desc"));
        o.put("addTime", System.currentTimeMillis());
        r.store.table("classroomOpens").add(o);
        return Users.OK;
    }

    /** GET .../schoolrooms/{schoolroom_id}: one course of the classroom, its readNum counting this read. */
    static Object schoolroom(Req r) {
        long classroomId = id(need(r));
        JSONObject room = r.store.first("classroomSchoolrooms", "id", r.var("schoolroom_id"));
        if (room == null || !Store.same(room.get("classroomId"), classroomId)) throw new Fail("课堂不存在");
        room.put("readNum", room.getIntValue("readNum") + 1);
        return abs(r, room);
    }

    static JSONObject training(Store s, long id) {
        JSONObject t = s.first("classroomTrainings", "id", id);
        if (t == null) throw new Fail("训练不存在");
        return t;
    }

    static JSONObject motion(Store s, long id) {
        JSONObject m = s.first("classroomMotions", "id", id);
        if (m == null) throw new Fail("动作不存在");
        return m;
    }

    static List<JSONObject> motions(Store s, JSONObject training) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray ids = training.getJSONArray("_motions");
        if (ids != null) for (Object id : ids) list.add(motion(s, ((Number) id).longValue()));
        return list;
    }

    /**
     * GET .../current_training?userId: ClassroomTrainingVO of the training under way (the latest
     * started), its motions, and count, the user's histories of it.
     */
    static Object currentTraining(Req r) {
        long classroomId = id(need(r)), now = System.currentTimeMillis();
        JSONObject current = null;
        for (JSONObject t : r.store.where("classroomTrainings", "classroomId", classroomId)) {
            long start = t.getLongValue("startTime");
            if (start <= now && (current == null || start > current.getLongValue("startTime"))) current = t;
        }
        if (current == null) throw new Fail("该班级暂未安排课程");
        int count = 0;
        for (JSONObject h : histories(r.store, classroomId, r.lng("userId", 0))) {
            if (Store.same(Store.get(h, "history.trainingId"), current.get("id"))) count++;
        }
        JSONObject vo = new JSONObject(true);
        vo.put("training", Store.out(current));
        vo.put("motions", motions(r.store, current));
        vo.put("count", count);
        return abs(r, vo);
    }

    /**
     * POST py/api/historys: userId, trainingId (a classroom training), feelingType, spendTime,
     * feelingContent, trainingPictures, energyPoint, show. Stored as a ClassroomTrainingHistoryVO;
     * a member with a history of every training of the classroom completes it, reaching its level,
     * and is offered the next classroom up that takes applications. Answers TrainingHistoryVO.
     */
    static Object history(Req r) {
        long userId = r.lng("userId", 0);
        JSONObject user = r.self(userId);
        JSONObject training = training(r.store, r.lng("trainingId", 0));
        JSONObject row = classroom(r.store, training.getLongValue("classroomId"));
        long classroomId = id(row);
        JSONObject m = member(r.store, classroomId, userId);
        if (m == null) throw new Fail("您不是该班级的学员");
        JSONObject h = new JSONObject(true);
        h.put("historyId", r.store.nextId());
        h.put("id", h.get("historyId"));
        h.put("userId", userId);
        h.put("trainingId", training.getLongValue("id"));
        h.put("times", histories(r.store, classroomId, userId).size() + 1);
        h.put("spendTime", r.num("spendTime", 0));
        h.put("energyPoint", r.num("energyPoint", 0));
        h.put("feelingContent", r.str("feelingContent"));
        h.put("feelingType", r.num("feelingType", 0));
        h.put("trainingPictures", r.str("trainingPictures"));
        h.put("addTime", System.currentTimeMillis());
        JSONObject vo = new JSONObject(true);
        vo.put("history", h);
        vo.put("training", Store.out(training));
        vo.put("classroom", row.getJSONObject("classroom"));
        vo.put("user", Store.out(user));
        vo.put("_show", r.num("show", 1));
        r.store.table("classroomTrainingHistories").add(vo);
        complete(r.store, row, m);
        JSONObject out = new JSONObject(true);
        out.put("history", h);
        out.put("obtainBadges", new JSONArray());
        return out;
    }

    static void complete(Store s, JSONObject row, JSONObject m) {
        long classroomId = id(row);
        Set<Object> done = new HashSet<>();
        for (JSONObject h : histories(s, classroomId, m.getLongValue("userId"))) done.add(String.valueOf(Store.get(h, "history.trainingId")));
        for (JSONObject t : s.where("classroomTrainings", "classroomId", classroomId)) {
            if (!done.contains(t.getString("id"))) return;
        }
        int level = row.getJSONObject("classroom").getIntValue("level");
        if (m.getIntValue("level") > 0) return;
        m.put("level", level);
        JSONObject next = null;
        for (JSONObject c : s.table("classrooms")) {
            int l = c.getJSONObject("classroom").getIntValue("level");
            if (c.getIntValue("status") == 2 && l > level && (next == null || l < next.getJSONObject("classroom").getIntValue("level"))) next = c;
        }
        if (next == null) return;
        JSONObject rec = new JSONObject(true);
        rec.put("id", s.nextId());
        rec.put("memberId", m.getLongValue("id"));
        rec.put("userId", m.getLongValue("userId"));
        rec.put("classroomId", id(next));
        s.table("classroomRecommends").add(rec);
    }

    static Object shareClassroom(Req r) {
        JSONObject c = need(r).getJSONObject("classroom");
        JSONObject share = new JSONObject(true);
        share.put("title", c.getString("name"));
        share.put("content", "一起来参加" + c.getString("name") + "吧");
        share.put("url", "http://127.0.0.1:" + r.localPort + "/share/classrooms/" + c.getLongValue("id"));
        return share;
    }

    static Object shareHistory(Req r) {
        JSONObject h = r.store.first("classroomTrainingHistories", "history.historyId", r.var("history_id"));
        if (h == null) throw new Fail("训练记录不存在");
        JSONObject share = new JSONObject(true);
        share.put("title", Store.get(h, "user.nickname") + "完成了" + Store.get(h, "classroom.name") + "的课程第" + Store.get(h, "history.times") + "次");
        share.put("content", h.getJSONObject("training").getString("desc"));
        share.put("url", "http://127.0.0.1:" + r.localPort + "/share/historys/" + r.var("history_id"));
        return share;
    }

    /** GET .../notices/unread?userId: the classroom's notices the user has not read ("_readBy"). */
    static Object unreadNotices(Req r) {
        int n = 0;
        for (JSONObject notice : r.store.where("classroomNotices", "notice.classroomId", id(need(r)))) {
            JSONArray readBy = notice.getJSONArray("_readBy");
            if (readBy == null || !readBy.contains(r.lng("userId", 0))) n++;
        }
        return n;
    }

    /** GET py/api/members/{member_id}: ClassroomMemberVO (a staff member's as the operator gave it), with the next classroom offered to the member. */
    static Object member(Req r) {
        JSONObject staff = r.store.first("classroomStaff", "member.id", r.var("member_id"));
        if (staff != null) return abs(r, staff);
        JSONObject m = r.store.first("classroomMembers", "id", r.var("member_id"));
        if (m == null) throw new Fail("成员不存在");
        JSONObject u = r.store.needUser(m.getLongValue("userId"));
        JSONObject vo = ClassroomLife.memberVO(r.store, m);
        JSONObject rec = r.store.first("classroomRecommends", "memberId", m.getLongValue("id"));
        if (rec != null) {
            JSONObject next = new JSONObject(true);
            next.put("recommend", Store.out(rec));
            next.put("classroom", vo(r.store, classroom(r.store, rec.getLongValue("classroomId")), u.getLongValue("userId")));
            vo.put("recommend", next);
        }
        return abs(r, vo);
    }
}
