/* Stand-in for the app's own backend: classroom life (ClassroomService): check-ins, members, notices read, the monitor election, evaluations. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Operator content from data.json: "classroomStaff" (ClassroomMemberVO rows of a classroom's head
 * teacher and coaches, roles 2 to 4), "classroomNotices" (ClassroomNoticeVO rows, "_readBy" the
 * users who read one) and "classroomEvaluations" (StudentEvaluateDO rows, "_motions" naming their
 * motion ids). What the coaches make on the site's own pages, outside the app: "classroomChecks"
 * (ClassroomCheck rows with classroomId and memberId) and "evaluationRecords"
 * (StudentEvaluateRecordDO rows). What users make: "monitorCandidates" (MonitorCandidateDO with
 * addTime), "monitorVotes" and "coachEvaluations". A monitor election runs on the classroom's
 * times: members enter from monitorVoteStartTime to monitorVoteEnterEndTime and vote until
 * monitorVoteEndTime, one vote each; then the candidate with the most votes becomes monitor
 * (role 5).
 */
final class ClassroomLife {
    static void register(StandInServer s) {
        s.route("GET", "py/api/classrooms/{classroom_id}/checks", ClassroomLife::checks);
        s.route("GET", "py/api/classrooms/{classroom_id}/members", ClassroomLife::members);
        s.route("DELETE", "py/api/classrooms/{classroom_id}/notices/unread", ClassroomLife::read);
        s.route("GET", "py/api/classrooms/{classroom_id}/candidates", ClassroomLife::candidates);
        s.route("POST", "py/api/classrooms/{classroom_id}/candidates", ClassroomLife::enter);
        s.route("POST", "py/api/candidates/{candidate_id}/votes", ClassroomLife::vote);
        s.route("GET", "py/api/classrooms/{classroom_id}/evaluations", ClassroomLife::evaluations);
        s.route("POST", "py/api/members/{member_id}/coach_evaluations", ClassroomLife::evaluateCoach);
    }

    /** The user's latest student identity form, its status the user's studentIdentity; null without one. */
    static JSONObject identity(Store s, JSONObject u) {
        List<JSONObject> forms = s.where("studentIdentitys", "userId", u.get("userId"));
        if (forms.isEmpty()) return null;
        JSONObject id = Store.out(forms.get(forms.size() - 1));
        id.put("status", u.getIntValue("studentIdentity"));
        return id;
    }

    /** ClassroomMemberVO of a member row. */
    static JSONObject memberVO(Store s, JSONObject m) {
        JSONObject u = s.needUser(m.getLongValue("userId"));
        JSONObject vo = new JSONObject(true);
        vo.put("member", Store.out(m));
        vo.put("nickname", u.getString("nickname"));
        vo.put("headPortrait", u.getString("headPortrait"));
        vo.put("easemobUser", u.getString("easemobUser"));
        vo.put("cityName", u.getString("city"));
        vo.put("energyPoint", Records.energy(s, u.getLongValue("userId")));
        vo.put("introduce", u.getString("slogan"));
        vo.put("studentIdentity", identity(s, u));
        vo.put("hasCoachEvaluation", s.first("coachEvaluations", "memberId", m.get("id")) != null);
        return vo;
    }

    /** A member of the classroom by its id, or a refusal. */
    static JSONObject member(Store s, long classroomId, long memberId) {
        JSONObject m = s.first("classroomMembers", "id", memberId);
        if (m == null || !Store.same(m.get("classroomId"), classroomId)) throw new Fail("成员不存在");
        return m;
    }

    static JSONObject student(Store s, long classroomId, long userId) {
        JSONObject m = Classrooms.member(s, classroomId, userId);
        if (m == null) throw new Fail("您不是该班级的学员");
        return m;
    }

    /** GET .../checks?memberId: the member's check-ins, oldest first. */
    static Object checks(Req r) {
        long classroomId = Classrooms.id(Classrooms.need(r));
        JSONObject m = member(r.store, classroomId, r.lng("memberId", 0));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : r.store.where("classroomChecks", "memberId", m.get("id"))) list.add(Store.out(c));
        list.sort((a, b) -> Long.compare(a.getLongValue("addTime"), b.getLongValue("addTime")));
        return list;
    }

    /** GET .../members[?special]: staff and students; special keeps the committee (roles 2 to 5). */
    static Object members(Req r) {
        JSONObject row = Classrooms.need(r);
        long classroomId = Classrooms.id(row);
        settle(r.store, row);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject staff : r.store.where("classroomStaff", "member.classroomId", classroomId)) list.add(staff);
        for (JSONObject m : r.store.where("classroomMembers", "classroomId", classroomId)) list.add(memberVO(r.store, m));
        if (r.bool("special", false)) list.removeIf(vo -> vo.getJSONObject("member").getIntValue("role") < 2);
        return Classrooms.abs(r, list);
    }

    static boolean hasRead(JSONObject notice, long userId) {
        JSONArray readBy = notice.getJSONArray("_readBy");
        return readBy != null && readBy.contains(userId);
    }

    /** GET .../notices?userId&offset&size: newest first, each with hasRead for the user. */
    static Object notices(Req r) {
        long userId = r.lng("userId", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : r.store.where("classroomNotices", "notice.classroomId", Classrooms.id(Classrooms.need(r)))) {
            JSONObject vo = Store.out(n);
            vo.put("hasRead", hasRead(n, userId));
            list.add(vo);
        }
        Store.newestFirst(list, "notice.createTime");
        return Store.page(list, r.num("offset", 0), r.num("size", 0));
    }

    /** DELETE .../notices/unread?noticeId&userId: the notice is read by the user. */
    static Object read(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        JSONObject n = r.store.first("classroomNotices", "notice.id", r.lng("noticeId", 0));
        if (n == null || !Store.same(Store.get(n, "notice.classroomId"), Classrooms.id(Classrooms.need(r)))) throw new Fail("公告不存在");
        if (!hasRead(n, userId)) {
            if (n.getJSONArray("_readBy") == null) n.put("_readBy", new JSONArray());
            n.getJSONArray("_readBy").add(userId);
        }
        return Users.OK;
    }

    /** 0 before the election, 1 while members enter, 2 while they vote, 3 once it ended. */
    static int phase(JSONObject c) {
        long now = System.currentTimeMillis(), start = c.getLongValue("monitorVoteStartTime");
        if (start <= 0 || now < start) return 0;
        if (now < c.getLongValue("monitorVoteEnterEndTime")) return 1;
        return now < c.getLongValue("monitorVoteEndTime") ? 2 : 3;
    }

    /** The candidates of the classroom's latest election, the one that began at monitorVoteStartTime. */
    static List<JSONObject> candidates(Store s, JSONObject c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject cand : s.where("monitorCandidates", "classroomId", c.get("id"))) {
            if (cand.getLongValue("addTime") >= c.getLongValue("monitorVoteStartTime")) list.add(cand);
        }
        return list;
    }

    static int votes(Store s, JSONObject candidate) {
        return s.where("monitorVotes", "candidateId", candidate.get("id")).size();
    }

    static JSONObject votedFor(Store s, JSONObject c, long userId) {
        for (JSONObject cand : candidates(s, c)) {
            for (JSONObject v : s.where("monitorVotes", "candidateId", cand.get("id"))) {
                if (Store.same(v.get("userId"), userId)) return cand;
            }
        }
        return null;
    }

    /** Whether the user entered the classroom's election (ClassroomVO.enterVote). */
    static boolean entered(Store s, JSONObject row, long userId) {
        for (JSONObject cand : candidates(s, row.getJSONObject("classroom"))) {
            if (Store.same(cand.get("userId"), userId)) return true;
        }
        return false;
    }

    static boolean voted(Store s, JSONObject row, long userId) {
        return votedFor(s, row.getJSONObject("classroom"), userId) != null;
    }

    /** Once the election ended, its candidate with the most votes (the first to enter of a tie) is the monitor. */
    static void settle(Store s, JSONObject row) {
        JSONObject c = row.getJSONObject("classroom");
        if (phase(c) != 3) return;
        JSONObject winner = null;
        for (JSONObject cand : candidates(s, c)) {
            if (winner == null || votes(s, cand) > votes(s, winner)) winner = cand;
        }
        if (winner == null) return;
        for (JSONObject m : s.where("classroomMembers", "classroomId", c.get("id"))) {
            boolean won = Store.same(m.get("userId"), winner.get("userId"));
            if (won) m.put("role", 5);
            else if (m.getIntValue("role") == 5) m.put("role", 1);
        }
    }

    /** GET /py/api/classrooms/{classroom_id}/candidates?userId: MonitorCandidateVO rows, voted for the one the user voted for. */
    static Object candidates(Req r) {
        JSONObject c = Classrooms.need(r).getJSONObject("classroom");
        JSONObject mine = votedFor(r.store, c, r.lng("userId", 0));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject cand : candidates(r.store, c)) {
            JSONObject u = r.store.needUser(cand.getLongValue("userId"));
            JSONObject out = Store.out(cand);
            out.put("voteCount", votes(r.store, cand));
            JSONObject vo = new JSONObject(true);
            vo.put("candidate", out);
            vo.put("user", Store.out(u));
            vo.put("voted", cand == mine);
            vo.put("cityName", u.getString("city"));
            vo.put("studentIdentity", identity(r.store, u));
            vo.put("energyPoint", Records.energy(r.store, u.getLongValue("userId")));
            list.add(vo);
        }
        return Classrooms.abs(r, list);
    }

    /** POST .../candidates: userId, manifesto. A student enters once, while the election takes entries. */
    static Object enter(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        String manifesto = r.need("manifesto").trim();
        JSONObject row = Classrooms.need(r), c = row.getJSONObject("classroom");
        JSONObject m = student(r.store, c.getLongValue("id"), userId);
        if (phase(c) != 1) throw new Fail("当前不在班长竞选报名时间");
        if (m.getIntValue("role") > 1) throw new Fail("您已经是班委，不能参与竞选班长");
        if (entered(r.store, row, userId)) throw new Fail("您已参与竞选");
        JSONObject cand = new JSONObject(true);
        cand.put("id", r.store.nextId());
        cand.put("classroomId", c.getLongValue("id"));
        cand.put("userId", userId);
        cand.put("manifesto", manifesto);
        cand.put("voteCount", 0);
        cand.put("addTime", System.currentTimeMillis());
        r.store.table("monitorCandidates").add(cand);
        return Users.OK;
    }

    /** POST py/api/candidates/{candidate_id}/votes: userId. One vote per member of the classroom, while it votes. */
    static Object vote(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        JSONObject cand = r.store.first("monitorCandidates", "id", r.var("candidate_id"));
        if (cand == null) throw new Fail("候选人不存在");
        JSONObject c = Classrooms.classroom(r.store, cand.getLongValue("classroomId")).getJSONObject("classroom");
        student(r.store, c.getLongValue("id"), userId);
        if (phase(c) != 2 || cand.getLongValue("addTime") < c.getLongValue("monitorVoteStartTime")) throw new Fail("当前不在班长投票时间");
        if (votedFor(r.store, c, userId) != null) throw new Fail("您已经投过票了");
        JSONObject v = new JSONObject(true);
        v.put("id", r.store.nextId());
        v.put("candidateId", cand.getLongValue("id"));
        v.put("userId", userId);
        v.put("addTime", System.currentTimeMillis());
        r.store.table("monitorVotes").add(v);
        return Users.OK;
    }

    /** GET .../evaluations?userId: the classroom's evaluations, each with its motions and the user's records. */
    static Object evaluations(Req r) {
        long classroomId = Classrooms.id(Classrooms.need(r));
        JSONObject m = student(r.store, classroomId, r.lng("userId", 0));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : r.store.where("classroomEvaluations", "classroomId", classroomId)) {
            JSONObject evaluation = Store.out(e);
            List<JSONObject> motions = new ArrayList<>();
            JSONArray ids = e.getJSONArray("_motions");
            if (ids != null) for (Object id : ids) motions.add(Classrooms.motion(r.store, ((Number) id).longValue()));
            evaluation.put("motions", motions);
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject rec : r.store.where("evaluationRecords", "evaluationId", e.get("id"))) {
                if (Store.same(rec.get("memberId"), m.get("id"))) records.add(Store.out(rec));
            }
            JSONObject vo = new JSONObject(true);
            vo.put("evaluation", evaluation);
            vo.put("records", records);
            list.add(vo);
        }
        return Classrooms.abs(r, list);
    }

    /** POST py/api/members/{member_id}/coach_evaluations: lvl1..lvl3 (1 to 5 stars), message; once, by the member who completed the classroom. */
    static Object evaluateCoach(Req r) {
        JSONObject m = r.store.first("classroomMembers", "id", r.var("member_id"));
        if (m == null) throw new Fail("成员不存在");
        r.self(m.getLongValue("userId"));
        if (m.getIntValue("level") <= 0) throw new Fail("完成课程后才能给教练评估");
        if (r.store.first("coachEvaluations", "memberId", m.get("id")) != null) throw new Fail("您已经给教练评估过了");
        JSONObject e = new JSONObject(true);
        e.put("id", r.store.nextId());
        e.put("memberId", m.getLongValue("id"));
        e.put("classroomId", m.getLongValue("classroomId"));
        for (String f : new String[] {"lvl1", "lvl2", "lvl3"}) {
            int stars = r.num(f, 0);
            if (stars < 1 || stars > 5) throw new Fail("请为教练评星");
            e.put(f, stars);
        }
        e.put("message", r.str("message"));
        e.put("addTime", System.currentTimeMillis());
        r.store.table("coachEvaluations").add(e);
        return Users.OK;
    }
}
