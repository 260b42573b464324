/*
 * Robolectric tests drive a member's screens for classroom 107 against rows in Operator.table,
 * which the tests edit directly to act for the operator. paidMember signs in a new user and enrols
 * that user through the apply page. verified then marks the user approved in the users table and
 * in UserManager, and most tests call these two before hub opens the classroom page. From that
 * page, entry and from tap a labelled row and launch the screen it starts, while item, awaitText,
 * text and shown read what that screen lists. The h2000dp qualifier runs every screen 2000dp tall.
 */
package com.ixvitix.ukee.classroom;

import static com.ixvitix.ukee.classroom.ClassroomsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAnnouncementActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCheckActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomMembersActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorCampaignActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteResultActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthVerifyActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateCoachActivity;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.view.dialog.ClassroomAnnouncementDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.pingplusplus.android.Pingpp;
import com.yang.picker.CityPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Classroom life in classroom 107, which a test's user pays for: check-ins, members, notices, the
 * monitor election, student auth and evaluations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassroomLifeTest {

    /**
     * The method returns the first row of the named table whose field, read as a long, equals
     * value; if no row matches, the test fails with the table, field and value in the message.
     * Callers change the returned row with put, as verified and the role and level changes do.
     */
    static JSONObject row(String table, String field, long value) throws Exception {
        for (JSONObject row : Operator.table(table)) {
            if (row.getLongValue(field) == value) return row;
        }
        throw new AssertionError(table + " has no " + field + " " + value);
    }

    /**
     * Classroom rows keep the classroom under a nested classroom key, so the id is read one level
     * down. Callers set status on the returned row and the vote times on its nested object.
     */
    static JSONObject classroom() throws Exception {
        for (JSONObject row : Operator.table("classrooms")) {
            if (row.getJSONObject("classroom").getLongValue("id") == 107) return row;
        }
        throw new AssertionError("no classroom 107");
    }

    /**
     * A new user who applies for classroom 107 while the operator takes applications, and pays
     * through the payment stand-in; then the operator begins the class again. Returns the member id.
     */
    static long paidMember(String nickname) throws Exception {
        // Each call signs in the user it makes, so when a test enrols several members in turn, the
        // last one stays signed in.
        UserDO user = StandIn.signIn(nickname);
        classroom().put("status", 2);
        Activity apply = StandIn.open("classroom/apply/107");
        // The price starting with ￥ shows that the apply page has loaded before pay is tapped.
        StandIn.await(() -> text(apply.getWindow().getDecorView(), R.id.tvPrice).startsWith("￥"));
        // The success answer for the payment call is set only around the charge, and it is cleared
        // again by the @After method if a test stops partway.
        Pingpp.setTestResult("success");
        StandIn.click(apply, R.id.tvPay);
        ClassroomsTest.chargeSucceeded(ClassroomsTest.pay(apply));
        StandIn.awaitStarted(apply);
        Pingpp.setTestResult(null);
        classroom().put("status", 4);
        // The member id is found through the user's id in classroomMembers; a user with no row
        // there fails the test.
        for (JSONObject m : Operator.table("classroomMembers")) {
            if (m.getLongValue("userId") == user.getUserId()) return m.getLongValue("id");
        }
        throw new AssertionError("not enrolled");
    }

    /** The operator approves the user's student identity, as the app's user also reads it. */
    static void verified(UserDO user) throws Exception {
        // The table row and the in-memory user are both set, and login stores that user again, so
        // either source reads the approval.
        row("users", "userId", user.getUserId()).put("studentIdentity", 2);
        user.setStudentIdentity(2);
        UserManager.login(user);
    }

    /** The classroom's page of a member, once loaded. */
    static Activity hub() {
        Activity hub = StandIn.open("classroom/applied/107");
        // The page counts as loaded once its toolbar shows the classroom's title.
        StandIn.await(() -> "杭州体能提升班".equals(text(hub.getWindow().getDecorView(), R.id.tvToolbarTitle)));
        return hub;
    }

    /** Taps the view and starts the screen it asks for. */
    static Activity from(Activity host, View view) {
        StandIn.click(view);
        return StandIn.launch(StandIn.awaitStarted(host));
    }

    /** The classroom page's entry row that shows the word. */
    static View entry(Activity hub, String word) {
        // awaitText returns the view that holds the label, and its parent is the row that a tap
        // goes to.
        return (View) awaitText(hub, word).getParent();
    }

    static View awaitText(Activity a, String text) {
        // The await only waits until the text appears, so the view is looked up a second time in
        // order to return it.
        StandIn.await(() -> StandIn.withText(a.getWindow().getDecorView(), text) != null);
        return StandIn.withText(a.getWindow().getDecorView(), text);
    }

    /** The item of a list that shows the text, scrolled to. */
    static View item(RecyclerView list, String text) {
        // The adapter can be missing or empty when the screen has just started, so the scan begins
        // only once it reports at least one item.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // After each scroll an await whose condition already holds runs before the children
            // are read, so that only laid-out children are searched. The first child that shows
            // the text is returned.
            StandIn.await(() -> true);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (StandIn.withText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        // A list in which no item ever shows the text fails the test rather than returning null.
        throw new AssertionError("no item shows " + text);
    }

    static String shown(Activity a) {
        return StandIn.shown(a.getWindow().getDecorView());
    }

    static void awaitToast(String text) {
        // showedToast matches any toast shown so far, not only the latest, so a toast that comes
        // later does not hide this one.
        StandIn.await(() -> ShadowToast.showedToast(text));
    }

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void unpaid() {
        // This runs even when a test fails, so a payment answer left over from paidMember does not
        // reach the next test.
        Pingpp.setTestResult(null);
    }

    /**
     * The method adds one check-in row for the member at a time in milliseconds. The first test
     * adds types 1 and 2 on the same day, and that day still counts once.
     */
    private static void check(long memberId, int type, long time) throws Exception {
        JSONObject c = new JSONObject();
        c.put("classroomId", 107);
        c.put("memberId", memberId);
        c.put("type", type);
        c.put("addTime", time);
        Operator.table("classroomChecks").add(c);
    }

    private static View day(Activity screen, int day) {
        RecyclerView grid = screen.findViewById(R.id.rvClassroomCheck);
        // The first seven children of the grid are skipped. Only a shown cell can match, so a
        // hidden cell with the same number is ignored.
        for (int i = 7; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.tvDay);
            if (cell.isShown() && String.valueOf(day).contentEquals(cell.getText())) return cell;
        }
        throw new AssertionError("no day " + day);
    }

    private static int background(View cell) {
        // The method returns the resource id the cell's background was made from, or 0 for no
        // background, which is what an unchecked day is expected to give.
        return cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checkInsShowTheMonthsDaysAndAbsences() throws Exception {
        long memberId = paidMember("Checker");
        verified(UserManager.getLoginUser());
        Calendar today = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        // The day is set to 1 before the month is taken back, so that the check-in lands on the
        // 1st. Taking a month from March 31 without this would stop at the end of February.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        check(memberId, 1, today.getTimeInMillis());
        check(memberId, 2, today.getTimeInMillis());
        check(memberId, 1, lastMonth.getTimeInMillis());

        RecyclerView mine = ClassroomsTest.mine();
        ClassroomsTest.awaitNames(mine, "杭州体能提升班");
        Activity hub = ClassroomsTest.openItem((Activity) mine.getContext(), mine, "杭州体能提升班");
        StandIn.await(() -> "杭州体能提升班".equals(text(hub.getWindow().getDecorView(), R.id.tvToolbarTitle)));
        Activity checks = from(hub, entry(hub, "考勤"));
        assertEquals(ClassroomCheckActivity.class, checks.getClass());
        View root = checks.getWindow().getDecorView();
        // The screen has loaded once one checked day shows, even though today has two check-in
        // rows.
        StandIn.await(() -> "1".equals(text(root, R.id.tvCheckDays)));
        assertEquals("已打卡\n1\n天\n", StandIn.shown((View) root.findViewById(R.id.tvCheckDays).getParent()));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(root, R.id.tvMonth));
        // Absences are the days before today, since today has a check-in: on the 10th the screen
        // shows 9.
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH) - 1), text(root, R.id.tvAbsenceDays));
        assertEquals(R.drawable.circle_w32_black_green, background(day(checks, today.get(Calendar.DAY_OF_MONTH))));
        // The current month is the latest one, so the next-month button stays disabled there.
        assertFalse(root.findViewById(R.id.tvNextMonth).isEnabled());

        StandIn.click(checks, R.id.tvLastMonth);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(lastMonth.getTime()), text(root, R.id.tvMonth));
        assertEquals("1", text(root, R.id.tvCheckDays));
        // Only the 1st is checked last month, so a 31-day month shows 30 absences.
        assertEquals(String.valueOf(lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - 1), text(root, R.id.tvAbsenceDays));
        assertEquals(R.drawable.circle_w32_green, background(day(checks, 1)));
        // The 1st uses the plain green circle where today used the black-green one, and the
        // unchecked 2nd has no background.
        assertEquals(0, background(day(checks, 2)));
        assertTrue(root.findViewById(R.id.tvNextMonth).isEnabled());

        // March 2025 starts on a Saturday, so its 31st lies in a sixth row of days.
        while (!"2025年03月".equals(text(root, R.id.tvMonth)) && root.findViewById(R.id.tvLastMonth).isEnabled()) {
            StandIn.click(checks, R.id.tvLastMonth);
        }
        assertTrue(day(checks, 31).isShown());
    }

    @Test
    public void membersListTheClassmatesAndACoachSeesTheirCheckIns() throws Exception {
        // Two members enrol, and the second stays signed in to view the list, while Classmate's
        // member id is kept for the chat check.
        long classmate = paidMember("Classmate");
        paidMember("Student");
        verified(UserManager.getLoginUser());
        Activity hub = hub();
        Activity members = from(hub, entry(hub, "同学"));
        assertEquals(ClassroomMembersActivity.class, members.getClass());
        RecyclerView list = members.findViewById(R.id.rvClassroomMember);
        assertTrue(StandIn.shown(item(list, "昵称：吴教练")).contains("吴教练\n球龄：12年\n昵称：吴教练\n"));
        // The count is only matched as a pattern, since the class also holds staff and members
        // from other tests.
        assertTrue(text(members.getWindow().getDecorView(), R.id.tvClassroomMemberCount).matches("班级共 \\d+ 人"));
        View row = item(list, "昵称：Classmate");
        StandIn.click(row.findViewById(R.id.btnChat));
        Intent chat = StandIn.awaitStarted(members);
        // The chat's userId2 extra must equal the classmate's userId from classroomMembers,
        // compared as a string.
        assertEquals(row("classroomMembers", "id", classmate).getString("userId"), chat.getStringExtra("userId2"));
        assertEquals("Classmate", chat.getStringExtra("nickname"));

        // The operator makes a user the head coach: check-ins of the students from the action sheet.
        paidMember("Coach");
        // The role goes on the row of the signed-in user, who is Coach by now, and verified runs
        // again because paidMember signed in a new, unapproved user.
        row("classroomMembers", "userId", UserManager.getLoginUser().getUserId()).put("role", 3);
        verified(UserManager.getLoginUser());
        hub = hub();
        StandIn.click(entry(hub, "考勤"));
        // For this role, 考勤 on the page opens a sheet rather than the check screen, and its 查看考勤记录
        // item leads to the member list.
        Activity coached = from(hub, awaitText(hub, "查看考勤记录"));
        assertEquals(ClassroomMembersActivity.class, coached.getClass());
        RecyclerView students = coached.findViewById(R.id.rvClassroomMember);
        View student = item(students, "昵称：Classmate");
        assertNull(StandIn.withText(coached.getWindow().getDecorView(), "昵称：周老师"));
        // In the coach's list the chat button reads 考勤, and the teacher row is absent.
        assertEquals("考勤", text(student, R.id.btnChat));
        StandIn.click(student.findViewById(R.id.btnChat));
        Intent check = StandIn.awaitStarted(coached);
        assertEquals(ClassroomCheckActivity.class.getName(), check.getComponent().getClassName());
        // The button starts ClassroomCheckActivity with the member id as a string extra instead of
        // a chat.
        assertEquals(String.valueOf(classmate), check.getStringExtra("memberId"));
    }

    @Test
    public void noticesShowUnreadUntilReadAndOpenTheirLink() throws Exception {
        paidMember("Reader");
        verified(UserManager.getLoginUser());
        Activity hub = hub();
        View root = hub.getWindow().getDecorView();
        // The page is ready once it shows two unread notices and the latest title, and the block
        // then reads in that order.
        StandIn.await(() -> "2".equals(text(root, R.id.tvUnreadAnnouncementNum)) && "班长竞选".equals(text(root, R.id.tvRecentAnnounce)));
        assertEquals("班级公告\n2\n班长竞选\n更多\n", StandIn.shown(root.findViewById(R.id.llAnnouncement)));

        Activity notices = from(hub, hub.findViewById(R.id.tvMoreAnnouncement));
        assertEquals(ClassroomAnnouncementActivity.class, notices.getClass());
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The list holds exactly two notices, and their order is fixed, with the campaign notice
        // first.
        StandIn.await(() -> list.getChildCount() == 2);
        assertEquals("班长竞选", text(list.getChildAt(0), R.id.tvAnnouncementTitle));
        assertEquals("开班通知", text(list.getChildAt(1), R.id.tvAnnouncementTitle));
        // The notice's time stands beside its title.
        assertTrue(StandIn.shown((View) list.getChildAt(0).findViewById(R.id.tvAnnouncementTitle).getParent()).matches("班长竞选\n[^\n]+\n"));
        assertTrue(list.getChildAt(0).findViewById(R.id.unreadBadge).isShown());
        // Only the campaign notice has an action link; the other notice's link stays hidden.
        assertFalse(list.getChildAt(1).findViewById(R.id.tvAnnouncementAction).isShown());

        StandIn.click(list.getChildAt(0));
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof ClassroomAnnouncementDialog);
        // Opening a notice shows its dialog and clears that row's badge. The dialog is dismissed
        // so that the action link under it can be tapped.
        StandIn.await(() -> !list.getChildAt(0).findViewById(R.id.unreadBadge).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        StandIn.click(list.getChildAt(0).findViewById(R.id.tvAnnouncementAction));
        // The link opens the committee screen, checked only through the Intent it starts.
        assertEquals(ClassroomCommitteeActivity.class.getName(), StandIn.awaitStarted(notices).getComponent().getClassName());

        Activity again = hub();
        // A newly opened page counts one unread notice, so reading a notice lasts beyond the list
        // screen.
        StandIn.await(() -> "1".equals(text(again.getWindow().getDecorView(), R.id.tvUnreadAnnouncementNum)));
        StandIn.click(list.getChildAt(1));
        StandIn.await(() -> !list.getChildAt(1).findViewById(R.id.unreadBadge).isShown());
        Activity read = hub();
        // Once the second notice is read, the page hides the counter rather than showing 0.
        StandIn.await(() -> !read.findViewById(R.id.tvUnreadAnnouncementNum).isShown());
    }

    /** The committee screen from the classroom's page, once its answers have come. */
    private static Activity committee(String label) {
        Activity hub = hub();
        Activity committee = from(hub, entry(hub, "班委"));
        assertEquals(ClassroomCommitteeActivity.class, committee.getClass());
        // Waiting for the label means the vote phase has loaded, because the label text differs in
        // each phase.
        awaitText(committee, label);
        return committee;
    }

    private static void schedule(long start, long enterEnd, long end) throws Exception {
        // The method sets the campaign's start, the end of entries and the end of voting on the
        // nested classroom object. The election test moves these times to step through its phases.
        JSONObject c = classroom().getJSONObject("classroom");
        c.put("monitorVoteStartTime", start);
        c.put("monitorVoteEnterEndTime", enterEnd);
        c.put("monitorVoteEndTime", end);
    }

    private static void enter(String manifesto) {
        Activity committee = committee("班长竞选开始啦");
        Activity campaign = from(committee, committee.findViewById(R.id.btnJoinCampaignOrVote));
        assertEquals(MonitorCampaignActivity.class, campaign.getClass());
        StandIn.click(campaign, R.id.btnCampaign);
        // The first tap comes before any manifesto is typed and must give the empty-manifesto
        // toast.
        assertEquals("请输入竞选宣言", ShadowToast.getTextOfLatestToast());
        StandIn.type(campaign, R.id.etManifesto, manifesto);
        StandIn.click(campaign, R.id.btnCampaign);
        StandIn.await(campaign::isFinishing);
        awaitToast("参与竞选成功");
        // After entering, the screen closes and the committee page shows the waiting label instead
        // of the entry prompt.
        committee("您已参与竞选，等待投票中");
    }

    /** Votes on the vote screen for the candidate of that nickname. */
    private static Activity vote(String nickname) {
        Activity committee = committee("班长投票开始啦");
        Activity votes = from(committee, committee.findViewById(R.id.btnJoinCampaignOrVote));
        assertEquals(MonitorVoteActivity.class, votes.getClass());
        awaitText(votes, "昵称：" + nickname);
        View candidate = item(votes.findViewById(R.id.recyclerView), "昵称：" + nickname);
        StandIn.click(candidate.findViewById(R.id.tvVote));
        // The confirm dialog names the chosen candidate. Accepting it marks the vote screen with
        // 已投票.
        assertEquals("您确定要投票给 " + nickname + " 吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMessage));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        awaitText(votes, "已投票");
        return votes;
    }

    @Test
    public void theMonitorIsElectedByTheCountedVotesOneEach() throws Exception {
        long now = System.currentTimeMillis();
        // Entries opened a minute ago and close in ten minutes (600_000 ms), and voting ends in
        // twenty, so the page opens in the campaign phase.
        schedule(now - 60_000, now + 600_000, now + 1_200_000);
        paidMember("Alice");
        verified(UserManager.getLoginUser());
        Activity committee = committee("班长竞选开始啦");
        // committee is reassigned later, and a lambda takes only effectively final locals, so the
        // waits read this copy.
        Activity first = committee;
        StandIn.await(() -> shown(first).contains("班主任\n周老师\n13700000001\n"));
        assertEquals("场地：杭州西湖站训练馆", text(committee.getWindow().getDecorView(), R.id.tvPlace));
        assertEquals("导航\n", StandIn.shown(committee.findViewById(R.id.flNavigate)));
        // A member's job stands beside the name, the phone under them.
        assertEquals("班主任\n周老师\n", StandIn.shown((View) StandIn.withText(committee.getWindow().getDecorView(), "周老师").getParent()));
        Activity detail = from(committee, item(committee.findViewById(R.id.rvCommittee), "郑教练"));
        assertEquals(ClassroomCommitteeDetailActivity.class, detail.getClass());
        StandIn.await(() -> "13700000003".equals(text(detail.getWindow().getDecorView(), R.id.tvPhone)));
        assertEquals("场地教练", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertTrue(shown(detail).contains("个人主页\n电话\n13700000003\n"));
        // Alice and Bob each enter with their own manifesto, so the vote screen lists two
        // candidates.
        enter("我来当班长");
        paidMember("Bob");
        verified(UserManager.getLoginUser());
        enter("选我");

        // The app reads the server's clock to the second: each phase ends well before the next screen.
        schedule(now - 60_000, System.currentTimeMillis() - 5000, now + 1_200_000);
        for (String voter : new String[] {"Dave", "Erin", "Frank"}) {
            paidMember(voter);
            verified(UserManager.getLoginUser());
            // Dave and Erin vote for Alice and Frank votes for Bob, which gives the 2 and 1 counts
            // checked below.
            vote("Frank".equals(voter) ? "Bob" : "Alice");
        }
        long alice = 0;
        for (JSONObject c : Operator.table("monitorCandidates")) {
            if ("我来当班长".equals(c.getString("manifesto"))) alice = c.getLongValue("id");
        }
        // Frank, still signed in, votes again through the presenter directly. Its callback fails
        // the test if it is called, and the toast that follows shows the second vote was refused.
        new com.ixvitix.ukee.classroom.remote.MonitorPresenter().nominateMonitor(alice, value -> { throw new AssertionError(value); });
        awaitToast("您已经投过票了");
        Activity voted = committee("已投票，查看投票情况");
        Activity votes = from(voted, voted.findViewById(R.id.btnJoinCampaignOrVote));
        RecyclerView ranked = votes.findViewById(R.id.recyclerView);
        StandIn.await(() -> ranked.getChildCount() == 2);
        assertEquals("昵称：Alice", text(ranked.getChildAt(0), R.id.tvNickname));
        assertEquals("2票", text(ranked.getChildAt(0), R.id.tvVoteNum));
        // The ranking lists the two candidates with Alice first at 2票. Her vote button is hidden,
        // and the other row reads 已投票.
        assertFalse(ranked.getChildAt(0).findViewById(R.id.tvVote).isShown());
        assertEquals("已投票", text(ranked.getChildAt(1), R.id.tvVote));

        // Voting now ended five seconds ago, so the page shows the publicity phase with Alice as
        // monitor.
        schedule(now - 60_000, now, System.currentTimeMillis() - 5000);
        committee = committee("班长竞选公示");
        assertTrue(shown(committee).contains("班长\nAlice\n"));
        Activity result = from(committee, awaitText(committee, "查看竞选结果"));
        assertEquals(MonitorVoteResultActivity.class, result.getClass());
        StandIn.await(() -> "班长: Alice".equals(text(result.getWindow().getDecorView(), R.id.tvMonitorName)));
        RecyclerView ranks = result.findViewById(R.id.rvVoteResult);
        assertEquals("Alice", text(ranks.getChildAt(0), R.id.tvRealName));
        assertEquals("2票", text(ranks.getChildAt(0), R.id.tvVoteNum));
        assertEquals("Bob", text(ranks.getChildAt(1), R.id.tvRealName));
        // The result screen ranks the candidates by votes, and the counts match the three votes
        // cast.
        assertEquals("1票", text(ranks.getChildAt(1), R.id.tvVoteNum));
        schedule(0, 0, 0);
    }

    @Test
    public void aStudentIsVerifiedOnceTheOperatorApprovesTheForm() throws Exception {
        paidMember("Learner");
        String phone = UserManager.getLoginUser().getPhoneNumber();
        Activity hub = hub();
        StandIn.click(entry(hub, "课程"));
        // An unverified member who taps 课程 gets a dialog asking for student auth instead of the
        // courses.
        UAlertDialog ask = (UAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未进行学员认证", text(ask.getWindow().getDecorView(), R.id.tvTitle));
        Activity verify = from(hub, ask.findViewById(R.id.tvAccept));
        assertEquals(StudentAuthVerifyActivity.class, verify.getClass());
        assertEquals(phone, text(verify.getWindow().getDecorView(), R.id.etPhone));
        // The verify screen fills in the user's own phone and keeps the code field hidden.
        assertFalse(verify.findViewById(R.id.etCode).isShown());

        StandIn.click(verify, R.id.tvSendCode);
        StandIn.type(verify, R.id.etPhone, "12345");
        StandIn.click(verify, R.id.tvSendCode);
        // A five-digit number fails the format check before any code is sent.
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
        String other = StandIn.newPhone();
        StandIn.type(verify, R.id.etPhone, other);
        StandIn.click(verify, R.id.tvSendCode);
        // A valid new number sends a code, and the send button stays disabled afterwards.
        StandIn.await(() -> !verify.findViewById(R.id.tvSendCode).isEnabled());
        StandIn.click(verify, R.id.btnCommit);
        // Committing without a code gives a toast before anything is checked.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        StandIn.type(verify, R.id.etCode, StandIn.smsCode(other));
        StandIn.click(verify, R.id.btnCommit);
        Activity form = StandIn.launch(StandIn.awaitStarted(verify));
        assertEquals(StudentAuthActivity.class, form.getClass());
        // The form opens as the verify screen finishes.
        assertTrue(verify.isFinishing());

        StandIn.click(form, R.id.btnCommit);
        // Each commit reports the first missing field, in the order city, ball age, real name.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        StandIn.click(form, R.id.tvCity);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        // Tapping done without choosing a city is enough for the city check to pass.
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        StandIn.click(form, R.id.btnCommit);
        assertEquals("请选择球龄", ShadowToast.getTextOfLatestToast());
        StandIn.click(form, R.id.tvBallAge);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFinish));
        // Finishing the ball-age picker without a choice keeps its default of 2年.
        assertEquals("球龄\n2年\n", StandIn.shown((View) form.findViewById(R.id.tvBallAge).getParent()));
        StandIn.click(form, R.id.btnCommit);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        StandIn.type(form, R.id.etRealName, "林小学");
        StandIn.click(form, R.id.btnCommit);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UAlertDialog
                && "提交成功".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle)));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        assertTrue(form.isFinishing());
        // After submitting, the identity is 1, so 同学 is refused with a toast until approval.
        assertEquals(1, UserManager.getLoginUser().getStudentIdentity());
        StandIn.click(entry(hub, "同学"));
        assertEquals("需要等待学员认证通过才能继续操作哦", ShadowToast.getTextOfLatestToast());

        // The operator approves and grades the skill; the result page reads the user again.
        JSONObject user = row("users", "userId", UserManager.getLoginUser().getUserId());
        // Level 2 is shown as 中级. The result page reads the user again, so the in-memory identity
        // becomes 2 without calling verified.
        user.put("studentIdentity", 2);
        user.put("flevel", 2);
        Activity result = StandIn.open("classroom/skillEvaluateResult");
        StandIn.await(() -> text(result.getWindow().getDecorView(), R.id.tvSkillLevel).endsWith("评定等级为 中级"));
        assertTrue(StandIn.shown((View) result.findViewById(R.id.tvSkillLevel).getParent()).endsWith("评定等级为 中级\n完成\n申请开班\n"));
        assertEquals(2, UserManager.getLoginUser().getStudentIdentity());
        Activity members = from(hub, entry(hub, "同学"));
        // Once approved, the member list shows the real name from the form and the ball age of 2
        // years.
        assertTrue(StandIn.shown(item(members.findViewById(R.id.rvClassroomMember), "昵称：Learner")).contains("林小学\n球龄：2年\n昵称：Learner\n"));
    }

    @Test
    public void evaluationsShowTheRecordsAndACompletedStudentRatesTheCoachOnce() throws Exception {
        long memberId = paidMember("Evaluated");
        verified(UserManager.getLoginUser());
        // Two evaluation records for the member are added under one evaluation id with levels 4
        // and 2.
        for (Object[] r : new Object[][] {{402L, 4}, {403L, 2}}) {
            JSONObject record = new JSONObject();
            record.put("evaluationId", 10721);
            record.put("motionId", r[0]);
            record.put("memberId", memberId);
            record.put("level", r[1]);
            Operator.table("evaluationRecords").add(record);
        }
        Activity hub = hub();
        Activity evaluations = from(hub, entry(hub, "评估"));
        assertEquals(StudentEvaluateActivity.class, evaluations.getClass());
        awaitText(evaluations, "学前评估");
        assertTrue(shown(evaluations).contains("学前评估\n2024.01.01\n深蹲\n平板支撑\n"));
        assertFalse(shown(evaluations).contains("学后综合评估"));
        // Only the pre-class evaluation shows so far, so the post-class block and the coach rating
        // section are absent.
        assertFalse(evaluations.findViewById(R.id.clEvaluateCoach).isShown());

        // Raising the member's level to 4 is the only change before the second visit, and it
        // brings up the coach button.
        row("classroomMembers", "id", memberId).put("level", 4);
        Activity graduated = from(hub, entry(hub, "评估"));
        StandIn.await(() -> graduated.findViewById(R.id.btnEvaluateCoach).isShown());
        Activity coach = from(graduated, graduated.findViewById(R.id.btnEvaluateCoach));
        assertEquals(StudentEvaluateCoachActivity.class, coach.getClass());
        // Each row of stars is labelled with what it rates.
        assertEquals("授课方式\n", StandIn.shown((View) coach.findViewById(R.id.ivStarForm1).getParent()));
        StandIn.click(coach, R.id.btnCommit);
        assertEquals("请对教练的授课方式评星", ShadowToast.getTextOfLatestToast());
        StandIn.click(coach, R.id.ivStarForm5);
        StandIn.click(coach, R.id.ivStarMajor4);
        StandIn.click(coach, R.id.btnCommit);
        // Commit checks the star rows in turn. With form and major given, it asks for the
        // responsible row next.
        assertEquals("请对教练的授课负责评星", ShadowToast.getTextOfLatestToast());
        assertTrue(coach.findViewById(R.id.ivStarMajor4).isSelected());
        // Tapping the fourth star selects that star and leaves the fifth unselected.
        assertFalse(coach.findViewById(R.id.ivStarMajor5).isSelected());
        StandIn.click(coach, R.id.ivStarResponsible3);
        StandIn.type(coach, R.id.etTalkToCoach, "讲解很清楚");
        StandIn.click(coach, R.id.btnCommit);
        StandIn.await(coach::isFinishing);
        awaitToast("提交评估成功");
        JSONObject saved = row("coachEvaluations", "memberId", memberId);
        // The saved rating holds the form stars as lvl1 = 5 and the responsible stars as lvl3 = 3.
        assertEquals(5, saved.getIntValue("lvl1"));
        assertEquals(3, saved.getIntValue("lvl3"));

        Activity done = from(hub, entry(hub, "评估"));
        StandIn.await(() -> "已给教练评估".equals(text(done.getWindow().getDecorView(), R.id.btnEvaluateCoach)));
        // Once rated, the button reads 已给教练评估 and is not clickable, so a student can rate the
        // coach only once.
        assertFalse(done.findViewById(R.id.btnEvaluateCoach).isClickable());
    }
}
