/* Stand-in for the app's own backend: friend ranks summed from the stored training histories, and likes on them (TrainService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * A rank holds the user and those the user follows, ordered by their sum over the histories of
 * {@link Records} (room and classroom), most first, then by user id. Types: 4 energy today, 5
 * energy in all (real-time ranks); 1 energy, 2 training seconds, 3 trainings, in a week (weekly
 * ranks). A weekly rank's rankId is the yyyyMMdd of its Monday; another rankId (0) means this week.
 * Table "rankLikes": userId likes toUserId's place in rank (type, rankId), where a type 4 rank's
 * rankId is its day (yyyyMMdd) and a type 5 rank's is 0.
 */
final class Ranks {
    private static final DateTimeFormatter KEY = DateTimeFormatter.BASIC_ISO_DATE;

    static void register(StandInServer s) {
        s.route("GET", "training/rank", Ranks::realTime);
        s.route("GET", "training/rank/self", Ranks::realTimeSelf);
        s.route("GET", "training/rank/week", Ranks::week);
        s.route("GET", "training/rank/week/self", Ranks::weekSelf);
        s.route("POST", "training/rank/like", r -> like(r, 4, 0, true));
        s.route("DELETE", "training/rank/like", r -> like(r, 4, 0, false));
        s.route("POST", "training/rank/week/records/like", r -> like(r, r.num("type", 0), r.lng("rankId", 0), true));
        s.route("DELETE", "training/rank/week/records/like", r -> like(r, r.num("type", 0), r.lng("rankId", 0), false));
    }

    /** GET training/rank?userId&type&offset&size: TrainingRankEnergyPointVOs. */
    static Object realTime(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : Store.page(rank(r, realTimeType(r), 0), r.num("offset", 0), r.num("size", 0))) list.add(energyVO(e));
        return list;
    }

    /** GET training/rank/self?userId&type: TrainingRankEnergyPointSelfVO {rank, energyPoint}. */
    static Object realTimeSelf(Req r) {
        JSONObject e = self(r, rank(r, realTimeType(r), 0));
        JSONObject vo = new JSONObject(true);
        vo.put("rank", e.getIntValue("rank"));
        vo.put("energyPoint", energyVO(e));
        return vo;
    }

    /** GET training/rank/week?userId&rankId&type&offset&size: TrainingRankDataWeekVOs. */
    static Object week(Req r) {
        return Store.page(rank(r, weekType(r), r.lng("rankId", 0)), r.num("offset", 0), r.num("size", 0));
    }

    /** GET training/rank/week/self?userId&type&rankId: the user's own TrainingRankDataWeekVO. */
    static Object weekSelf(Req r) {
        return self(r, rank(r, weekType(r), r.lng("rankId", 0)));
    }

    private static int realTimeType(Req r) {
        int type = r.num("type", 0);
        if (type != 4 && type != 5) throw new Fail(400, "参数错误 type");
        return type;
    }

    private static int weekType(Req r) {
        int type = r.num("type", 0);
        if (type < 1 || type > 3) throw new Fail(400, "参数错误 type");
        return type;
    }

    private static JSONObject self(Req r, List<JSONObject> rank) {
        long userId = r.lng("userId", 0);
        for (JSONObject e : rank) {
            if (e.getJSONObject("user").getLongValue("userId") == userId) return e;
        }
        throw new Fail("用户不存在");
    }

    private static JSONObject energyVO(JSONObject e) {
        JSONObject point = new JSONObject(true);
        point.put("userId", e.getJSONObject("user").get("userId"));
        point.put("energyPoint", e.getIntValue("data"));
        JSONObject vo = new JSONObject(true);
        vo.put("user", e.get("user"));
        vo.put("energyPoint", point);
        vo.put("likeNum", e.get("likeNum"));
        vo.put("liked", e.get("liked"));
        return vo;
    }

    /** The rank of userId's circle as TrainingRankDataWeekVOs {rankId, user, data, rank, type, likeNum, liked}. */
    private static List<JSONObject> rank(Req r, int type, long rankId) {
        long userId = r.lng("userId", 0);
        r.store.needUser(userId);
        long key = key(type, rankId);
        LocalDate from = null, to = null;
        if (type == 4) {
            from = to = LocalDate.now();
        } else if (type != 5) {
            from = LocalDate.parse(String.valueOf(key), KEY);
            to = from.plusDays(6);
        }
        List<Long> circle = new ArrayList<>();
        circle.add(userId);
        for (JSONObject f : r.store.where("follows", "userId", userId)) {
            if (r.store.user(f.getLongValue("followUserId")) != null) circle.add(f.getLongValue("followUserId"));
        }
        List<JSONObject> list = new ArrayList<>();
        for (long id : circle) {
            int data = 0;
            for (String table : new String[] {Records.ROOM, Records.CLASSROOM}) {
                for (JSONObject h : r.store.where(table, "history.userId", id)) {
                    JSONObject history = h.getJSONObject("history");
                    LocalDate d = Instant.ofEpochMilli(Store.millis(history.get("addTime"))).atZone(ZoneId.systemDefault()).toLocalDate();
                    if (from != null && (d.isBefore(from) || d.isAfter(to))) continue;
                    data += type == 2 ? history.getIntValue("spendTime") : type == 3 ? 1 : history.getIntValue("energyPoint");
                }
            }
            int likes = 0;
            boolean liked = false;
            for (JSONObject l : r.store.where("rankLikes", "toUserId", id)) {
                if (l.getIntValue("type") != type || l.getLongValue("rankId") != key) continue;
                likes++;
                liked |= l.getLongValue("userId") == userId;
            }
            JSONObject vo = new JSONObject(true);
            vo.put("rankId", key);
            vo.put("user", Store.out(r.store.user(id)));
            vo.put("data", data);
            vo.put("type", type);
            vo.put("likeNum", likes);
            vo.put("liked", liked);
            list.add(vo);
        }
        list.sort((a, b) -> a.getIntValue("data") != b.getIntValue("data") ? Integer.compare(b.getIntValue("data"), a.getIntValue("data"))
                : Long.compare(a.getJSONObject("user").getLongValue("userId"), b.getJSONObject("user").getLongValue("userId")));
        for (int i = 0; i < list.size(); i++) list.get(i).put("rank", i + 1);
        return list;
    }

    /** The rankId that names a rank of the type: today, 0, or a week's Monday. */
    private static long key(int type, long rankId) {
        if (type == 4) return Long.parseLong(LocalDate.now().format(KEY));
        if (type == 5) return 0;
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(rankId), KEY);
        } catch (DateTimeParseException e) {
            day = LocalDate.now();
        }
        return Long.parseLong(day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(KEY));
    }

    /** Likes (or takes back the like of) toUserId's place, as userId; once per rank. */
    static Object like(Req r, int type, long rankId, boolean add) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        long toUserId = r.lng("toUserId", 0);
        r.store.needUser(toUserId);
        if (type < 1 || type > 5) throw new Fail(400, "参数错误 type");
        long key = key(type, rankId);
        r.store.table("rankLikes").removeIf(l -> l.getLongValue("userId") == userId && l.getLongValue("toUserId") == toUserId
                && l.getIntValue("type") == type && l.getLongValue("rankId") == key);
        if (add) {
            JSONObject l = new JSONObject(true);
            l.put("userId", userId);
            l.put("toUserId", toUserId);
            l.put("type", type);
            l.put("rankId", key);
            l.put("addTime", System.currentTimeMillis());
            r.store.table("rankLikes").add(l);
        }
        return Users.OK;
    }
}
