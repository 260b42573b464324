/* Stand-in for the app's own backend: trainings, their types, motions, background music and the
 * training histories that finishing a training posts (TrainService, MotionService, BgMusicService,
 * DynamicService's training/history). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Operator content from data.json: "trainings" (TrainingDO rows with type and subTypeId),
 * "trainingTypes", "trainingSubTypes", "motions" (MotionDO rows with trainingId) and "bgMusic".
 * A media value written "files/..." there is served by the files route at this server's URL.
 * Joins are "trainingJoins" rows (userId, trainingId, time), histories "trainingHistories"
 * (TrainingHistoryVO rows), each posted history also a moment (Moments.sync).
 */
final class Trainings {
    static void register(StandInServer s) {
        for (String table : new String[] {"trainings", "motions", "bgMusic", "badges"}) {
            for (JSONObject row : s.store.table(table)) {
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("files/")) e.setValue(s.url() + e.getValue());
                }
            }
        }
        s.route("GET", "training", Trainings::list);
        s.route("GET", "training/recommendation", Trainings::recommendation);
        s.route("GET", "training/search", Trainings::search);
        s.route("GET", "training/types", r -> out(r.store.table("trainingTypes")));
        s.route("GET", "training/types/{typeId}/sub_types", Trainings::subTypes);
        s.route("GET", "training/{trainId}", r -> vo(r.store, training(r), r.lng("userId", 0)));
        s.route("GET", "training/{trainId}/motions", r -> motions(r.store, training(r).get("trainingId")));
        s.route("GET", "training/{trainId}/moments", Trainings::moments);
        s.route("POST", "training/{trainId}/plan", Trainings::join);
        s.route("DELETE", "training/{trainId}/plan", Trainings::leave);
        s.route("POST", "training/history", Trainings::finish);
        s.route("GET", "training/history/{historyId}", Trainings::history);
        s.route("GET", "motions/{motionId}", Trainings::motion);
        s.route("GET", "bg_music", r -> out(r.store.table("bgMusic")));
    }

    static List<JSONObject> out(List<JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) list.add(Store.out(row));
        return list;
    }

    static JSONObject training(Req r) {
        JSONObject t = r.store.first("trainings", "trainingId", r.var("trainId"));
        if (t == null) throw new Fail(404, "训练不存在");
        return t;
    }

    static List<JSONObject> motions(Store s, Object trainingId) {
        return out(s.where("motions", "trainingId", trainingId));
    }

    /** A TrainingVO as the given user sees it: motions, joined, joinNum, finishNum, trainingTimes. */
    static JSONObject vo(Store s, JSONObject t, long userId) {
        Object id = t.get("trainingId");
        JSONObject vo = new JSONObject(true);
        vo.put("training", Store.out(t));
        vo.put("motions", motions(s, id));
        List<JSONObject> joins = s.where("trainingJoins", "trainingId", id);
        vo.put("joinNum", joins.size());
        vo.put("joined", joins.stream().anyMatch(j -> Store.same(j.get("userId"), userId)));
        List<String> finishers = new ArrayList<>();
        int mine = 0;
        for (JSONObject h : s.where("trainingHistories", "history.trainingId", id)) {
            String by = String.valueOf(Store.get(h, "history.userId"));
            if (!finishers.contains(by)) finishers.add(by);
            if (Store.same(by, userId)) mine++;
        }
        vo.put("finishNum", finishers.size());
        vo.put("trainingTimes", mine);
        return vo;
    }

    /** GET training?offset&size&type: every training, or those of one type (0: all). */
    static Object list(Req r) {
        long type = r.lng("type", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : r.store.table("trainings")) {
            if (type == 0 || Store.same(t.get("type"), type)) list.add(vo(r.store, t, r.viewer("userId")));
        }
        return Store.page(list, r.num("offset", 0), r.num("size", 0));
    }

    /** GET training/recommendation?userId&offset&size: the trainings the user has not joined. */
    static Object recommendation(Req r) {
        long userId = r.lng("userId", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : r.store.table("trainings")) {
            JSONObject vo = vo(r.store, t, userId);
            if (!vo.getBooleanValue("joined")) list.add(vo);
        }
        return Store.page(list, r.num("offset", 0), r.num("size", 0));
    }

    /** GET training/search?userId&input: trainings whose name holds the word; none for an empty word. */
    static Object search(Req r) {
        String word = r.str("input") == null ? "" : r.str("input").trim();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : r.store.table("trainings")) {
            if (!word.isEmpty() && t.getString("trainingName").contains(word)) list.add(vo(r.store, t, r.lng("userId", 0)));
        }
        return list;
    }

    /** GET training/types/{typeId}/sub_types: TrainingSubTypeVOs, each with its trainings. */
    static Object subTypes(Req r) {
        long typeId = r.var("typeId");
        if (r.store.first("trainingTypes", "typeId", typeId) == null) throw new Fail("训练类型不存在");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject sub : r.store.where("trainingSubTypes", "typeId", typeId)) {
            List<JSONObject> trainings = new ArrayList<>();
            for (JSONObject t : r.store.where("trainings", "subTypeId", sub.get("subTypeId"))) trainings.add(vo(r.store, t, r.viewer("userId")));
            JSONObject vo = new JSONObject(true);
            vo.put("trainingSubType", Store.out(sub));
            vo.put("trainings", trainings);
            list.add(vo);
        }
        return list;
    }

    /** GET training/{trainId}/moments?userId&offset&size: sign-in moments of this training, newest first. */
    static Object moments(Req r) {
        Object id = training(r).get("trainingId");
        List<JSONObject> rows = r.store.where("moments", "trainingHistory.history.trainingId", id);
        Store.newestFirst(rows, "moment.addTime");
        return Users.momentVOs(r.store, Store.page(rows, r.num("offset", 0), r.num("size", 0)), r.viewer("userId"));
    }

    /** POST training/{trainId}/plan, userId: joins; joining twice is refused. */
    static Object join(Req r) {
        JSONObject t = training(r);
        long userId = r.self(r.lng("userId", 0)).getLongValue("userId");
        if (joinOf(r.store, userId, t) != null) throw new Fail("已参加该训练");
        JSONObject j = new JSONObject(true);
        j.put("userId", userId);
        j.put("trainingId", t.get("trainingId"));
        j.put("time", System.currentTimeMillis());
        r.store.table("trainingJoins").add(j);
        return Users.OK;
    }

    /** DELETE training/{trainId}/plan?userId: leaves; leaving a training not joined is refused. */
    static Object leave(Req r) {
        JSONObject t = training(r);
        JSONObject j = joinOf(r.store, r.self(r.lng("userId", 0)).getLongValue("userId"), t);
        if (j == null) throw new Fail("未参加该训练");
        r.store.table("trainingJoins").remove(j);
        return Users.OK;
    }

    private static JSONObject joinOf(Store s, long userId, JSONObject t) {
        for (JSONObject j : s.where("trainingJoins", "userId", userId)) {
            if (Store.same(j.get("trainingId"), t.get("trainingId"))) return j;
        }
        return null;
    }

    /**
     * POST training/history: userId, trainingId, feelingType, spendTime, feelingContent,
     * trainingPictures, energyPoint, needBadge, show. Stores the history, which makes its moment; with
     * needBadge the badges it wins come back as obtainBadges.
     */
    static Object finish(Req r) {
        long userId = r.self(r.lng("userId", 0)).getLongValue("userId");
        JSONObject t = r.store.first("trainings", "trainingId", r.lng("trainingId", 0));
        if (t == null) throw new Fail("训练不存在");
        long id = r.store.nextId(), now = System.currentTimeMillis();
        JSONObject h = new JSONObject(true);
        h.put("historyId", id);
        h.put("id", id);
        h.put("trainingId", t.get("trainingId"));
        h.put("userId", userId);
        h.put("energyPoint", r.num("energyPoint", 0));
        h.put("feelingType", r.num("feelingType", 0));
        h.put("spendTime", r.num("spendTime", 0));
        h.put("feelingContent", r.str("feelingContent"));
        h.put("trainingPictures", r.str("trainingPictures"));
        h.put("addTime", now);
        JSONObject vo = new JSONObject(true);
        vo.put("training", Store.out(t));
        vo.put("history", h);
        r.store.table(Records.ROOM).add(vo);
        h.put("times", vo(r.store, t, userId).getIntValue("trainingTimes"));
        vo.put("_show", r.num("show", 1));
        Moments.sync(r.store);
        JSONObject answer = new JSONObject(true);
        answer.putAll(Store.out(vo));
        answer.put("obtainBadges", r.bool("needBadge", false) ? Badges.award(r.store, userId) : new ArrayList<>());
        return answer;
    }

    /** GET training/history/{historyId} */
    static Object history(Req r) {
        JSONObject h = r.store.first(Records.ROOM, "history.historyId", r.var("historyId"));
        if (h == null) throw new Fail("训练记录不存在");
        return Store.out(h);
    }

    /** GET motions/{motionId} */
    static Object motion(Req r) {
        JSONObject m = r.store.first("motions", "motionId", r.var("motionId"));
        if (m == null) throw new Fail("动作不存在");
        return Store.out(m);
    }
}
