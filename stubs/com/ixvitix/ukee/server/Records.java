/* Stand-in for the app's own backend: training records summed from the stored training histories (UserService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads "trainingHistories" (TrainingHistoryVO rows: training, history{userId, trainingId,
 * energyPoint, spendTime, addTime, ...}) and "classroomTrainingHistories" (ClassroomTrainingHistoryVO
 * rows: history{...}, training, classroom, user), which the training areas fill. Periods are
 * listed newest first, back from lastDate (default today).
 */
final class Records {
    static final String ROOM = "trainingHistories";
    static final String CLASSROOM = "classroomTrainingHistories";

    static void register(StandInServer s) {
        s.route("GET", "users/{userId}/training/record", Records::all);
        s.route("GET", "users/{userId}/training/record/days", Records::days);
        s.route("GET", "users/{userId}/training/record/weeks", Records::weeks);
        s.route("GET", "users/{userId}/training/record/months", Records::months);
    }

    static int energy(Store s, long userId) {
        int sum = 0;
        for (String table : new String[] {ROOM, CLASSROOM}) {
            for (JSONObject h : s.where(table, "history.userId", userId)) sum += h.getJSONObject("history").getIntValue("energyPoint");
        }
        return sum;
    }

    /** GET users/{userId}/training/record[?offset&size]: every history, the lists paged. */
    static Object all(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        return record(r.store, userId, null, null, r.num("offset", 0), r.num("size", 0));
    }

    /** GET .../days?lastDate|lastDay&days[&offset&size]: one TrainingRecordDailyVO {day, record} a day. */
    static Object days(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        LocalDate end = lastDate(r).minusDays(r.num("offset", 0));
        int n = count(r, "days");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalDate d = end.minusDays(i);
            JSONObject vo = new JSONObject(true);
            vo.put("day", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            vo.put("record", record(r.store, userId, d, d, 0, 0));
            list.add(vo);
        }
        return list;
    }

    /** GET .../weeks?lastDate&weeks: TrainingRecordWeekVO {startDateOfWeek, endDateOfWeek, record}, Monday to Sunday. */
    static Object weeks(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        LocalDate monday = lastDate(r).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int n = count(r, "weeks");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalDate start = monday.minusWeeks(i), end = start.plusDays(6);
            JSONObject vo = new JSONObject(true);
            vo.put("startDateOfWeek", start.toString());
            vo.put("endDateOfWeek", end.toString());
            vo.put("record", record(r.store, userId, start, end, 0, 0));
            list.add(vo);
        }
        return list;
    }

    /** GET .../months?lastDate&months: TrainingRecordMonthVO {month (1-12), record}. */
    static Object months(Req r) {
        long userId = r.var("userId");
        r.store.needUser(userId);
        YearMonth last = YearMonth.from(lastDate(r));
        int n = count(r, "months");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            YearMonth m = last.minusMonths(i);
            JSONObject vo = new JSONObject(true);
            vo.put("month", m.getMonthValue());
            vo.put("record", record(r.store, userId, m.atDay(1), m.atEndOfMonth(), 0, 0));
            list.add(vo);
        }
        return list;
    }

    /** "yyyy-MM-dd", or "yyyy-MM" meaning that month's last day; default today. */
    private static LocalDate lastDate(Req r) {
        String text = r.has("lastDate") ? r.str("lastDate") : r.str("lastDay");
        if (text == null || text.trim().isEmpty()) return LocalDate.now();
        try {
            text = text.trim();
            return text.length() == 7 ? YearMonth.parse(text).atEndOfMonth() : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式错误 " + text);
        }
    }

    /** The period count: the named parameter, else size, else 7; at most 400. */
    private static int count(Req r, String name) {
        int n = r.num(name, 0);
        if (n <= 0) n = r.num("size", 0);
        return n <= 0 ? 7 : Math.min(n, 400);
    }

    /** A TrainingRecordVO over [from, to] (null: open), its history lists newest first and paged. */
    static JSONObject record(Store s, long userId, LocalDate from, LocalDate to, int offset, int size) {
        List<JSONObject> room = within(s.where(ROOM, "history.userId", userId), from, to);
        List<JSONObject> classroom = within(s.where(CLASSROOM, "history.userId", userId), from, to);
        int time = 0, energy = 0;
        Set<LocalDate> roomDays = new HashSet<>(), classDays = new HashSet<>();
        for (JSONObject h : room) {
            time += h.getJSONObject("history").getIntValue("spendTime");
            energy += h.getJSONObject("history").getIntValue("energyPoint");
            roomDays.add(day(h));
        }
        for (JSONObject h : classroom) {
            time += h.getJSONObject("history").getIntValue("spendTime");
            energy += h.getJSONObject("history").getIntValue("energyPoint");
            classDays.add(day(h));
        }
        LocalDate end = to != null ? to : LocalDate.now();
        JSONObject vo = new JSONObject(true);
        vo.put("trainingTime", time);
        vo.put("trainingDays", roomDays.size());
        vo.put("historyContinuousTrainingDays", streak(roomDays, end));
        vo.put("histories", Store.page(room, offset, size));
        vo.put("continuousTrainingDays", streak(classDays, end));
        vo.put("finishTimes", classroom.size());
        vo.put("classroomHistories", Store.page(classroom, offset, size));
        vo.put("energyPoint", energy);
        return vo;
    }

    private static List<JSONObject> within(List<JSONObject> rows, LocalDate from, LocalDate to) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject h : rows) {
            LocalDate d = day(h);
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) list.add(Store.out(h));
        }
        Store.newestFirst(list, "history.addTime");
        return list;
    }

    private static LocalDate day(JSONObject h) {
        long t = Store.millis(h.getJSONObject("history").get("addTime"));
        return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Days in a row with training, counted back from end (or from the day before, if end has none yet). */
    private static int streak(Set<LocalDate> days, LocalDate end) {
        LocalDate d = days.contains(end) ? end : end.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
