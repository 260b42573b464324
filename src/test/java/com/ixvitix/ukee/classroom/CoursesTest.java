/*
 * Exercises a classroom that has already begun, for a user who is made a verified student and a
 * member of classroom 103 before each test. setUp opens that classroom's applied page and waits
 * for its title. The private from helpers tap an entry or a view and launch whatever screen it
 * starts, and texts and awaitTexts read one text field across a list's visible rows. The tests go
 * from that page to the course list and videos, the day's training and its motions, the completion
 * page that signed-in trainings unlock, and the share dialogs, checking what the share SDK last
 * received.
 */
package com.ixvitix.ukee.classroom;

import static com.ixvitix.ukee.classroom.ClassroomsTest.names;
import static com.ixvitix.ukee.classroom.ClassroomsTest.openItem;
import static com.ixvitix.ukee.classroom.ClassroomsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCompleteActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseVideoActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCoursesActivity;
import com.ixvitix.ukee.classroom.view.impl.CourseActivity;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.train.view.impl.TrainSignInActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.dialog.ShareDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A started classroom's courses, its current training and motions, the history that completes it, and its shares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CoursesTest {
    /**
     * The applied page for classroom 103, opened again in setUp for every test.
     */
    private Activity applied;

    /**
     * What only an operator does, done on the stand-in's tables: the user is made a verified
     * student and a member of classroom 103, which has begun.
     */
    static long enrolInStartedClassroom(UserDO user) throws Exception {
        // Edits the server's tables directly through Operator rather than through the app's API.
        for (JSONObject u : Operator.table("users")) {
            if (u.getLongValue("userId") == user.getUserId()) u.put("studentIdentity", 2);
        }
        JSONObject member = new JSONObject();
        // The member id is the user id times ten, so user 7 becomes member 70; this id is returned
        // to the caller.
        member.put("id", user.getUserId() * 10);
        member.put("classroomId", 103);
        member.put("userId", user.getUserId());
        member.put("role", 1);
        member.put("level", 0);
        Operator.table("classroomMembers").add(member);
        // Setting the identity on the local UserDO as well and logging it in again keeps the app's
        // cached user in step with the server's table.
        user.setStudentIdentity(2);
        UserManager.login(user);
        return member.getLongValue("id");
    }

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // signIn returns the signed-in UserDO, which enrolment then changes on both sides.
        enrolInStartedClassroom(StandIn.signIn("Student"));
        applied = StandIn.open("classroom/applied/103");
        // Waiting for the toolbar title ensures the page's classroom data has loaded before any
        // entry is tapped.
        StandIn.await(() -> "苏州入门体验班".equals(text(applied.getWindow().getDecorView(), R.id.tvToolbarTitle)));
    }

    /** Taps a view of the applied page and starts the screen it opens. */
    private Activity from(Activity host, int id) {
        // The tap must start an activity; awaitStarted waits for that intent.
        StandIn.click(host, id);
        return StandIn.launch(StandIn.awaitStarted(host));
    }

    /** Taps the applied page's entry that shows the word and starts the screen it opens. */
    private Activity from(Activity host, String entry) {
        // Finds the entry by its text through ClassroomLifeTest, which also does the tap and the
        // launch.
        return ClassroomLifeTest.from(host, ClassroomLifeTest.entry(host, entry));
    }

    /**
     * Like ClassroomsTest.names, but for any text view id; rows without that view are skipped.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    private static void awaitTexts(RecyclerView list, int id, String... expected) {
        try {
            // Waits for the exact texts in order. On timeout, assertEquals reruns so the failure
            // shows both lists.
            StandIn.await(() -> texts(list, id).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), texts(list, id));
        }
    }

    @Test
    public void mineReachesTheStartedClassroomsPage() {
        RecyclerView mine = ClassroomsTest.mine();
        ClassroomsTest.awaitNames(mine, "苏州入门体验班");
        Activity page = openItem((Activity) mine.getContext(), mine, "苏州入门体验班");
        StandIn.await(() -> "苏州入门体验班".equals(text(page.getWindow().getDecorView(), R.id.tvToolbarTitle)));
        // The classmates entry of a page reached from mine opens the training sign-in screen.
        assertEquals(TrainSignInActivity.class, from(page, "同学动态").getClass());
    }

    @Test
    public void theCoursesShowTheCurrentOneAndOpenTheirDetailAndVideo() {
        Activity courses = from(applied, "教练课堂");
        assertEquals(ClassroomCoursesActivity.class, courses.getClass());
        View root = courses.getWindow().getDecorView();
        StandIn.await(() -> "体能训练要点".equals(text(root, R.id.tvCourseName)));
        // The current course appears in its own panel above the list and is left out of the rows
        // below.
        assertTrue(StandIn.shown(courses.findViewById(R.id.rlCurrentCourse)).contains("体能训练要点"));
        RecyclerView list = courses.findViewById(R.id.rvCourse);
        awaitTexts(list, R.id.tvCourseName, "热身与拉伸", "进阶核心训练");
        String row = StandIn.shown((View) list.getChildAt(0).findViewById(R.id.tvCourseName).getParent());
        // The first row shows coach and read count and has no video label; passing row as the
        // message prints it if the check fails.
        assertTrue(row, row.startsWith("热身与拉伸\n王教练•12阅读\n") && !row.contains("视频"));

        // Tapping the current course's cover opens its detail, whose parts are listed separately.
        Activity detail = from(courses, R.id.ivCourseCover);
        assertEquals(ClassroomCourseDetailActivity.class, detail.getClass());
        RecyclerView parts = detail.findViewById(R.id.rvCourseDetail);
        awaitTexts(parts, R.id.tvClassroomCourseDetailText, "训练前充分热身，循序渐进。");
        assertTrue(StandIn.shown((View) detail.findViewById(R.id.tvCourseName).getParent()).matches("体能训练要点\n讲师：\\S+\n"));

        StandIn.click(list.getChildAt(1));
        // A course that has not begun only shows a toast and opens nothing.
        assertEquals("当前课堂暂未开始", ShadowToast.getTextOfLatestToast());
        StandIn.click(list.getChildAt(0));
        Activity video = StandIn.launch(StandIn.awaitStarted(courses));
        assertEquals(ClassroomCourseVideoActivity.class, video.getClass());
        assertPlays(video);
        // Watching with the class's chat opens the class's group chat beside the video.
        StandIn.await(() -> {
            // The tap repeats inside the wait until an activity starts, so the test does not
            // depend on when the button begins to respond.
            StandIn.click(video, R.id.llWatchWithChat);
            return shadowOf(video).peekNextStartedActivity() != null;
        });
        Activity chat = StandIn.launch(StandIn.awaitStarted(video));
        // The chat is opened for the classroom's group, whose id carries the classroom number 103.
        assertEquals("group103", chat.getIntent().getStringExtra("userId"));
        awaitPlaying(chat);
        // Opening the video route directly with a classroomId query plays the same course file.
        assertPlays(StandIn.open("classroom/smallCourseVideo/201?classroomId=103"));
    }

    private static void awaitPlaying(Activity video) {
        // The player is the first child inside the videoView container.
        VideoView player = (VideoView) ((ViewGroup) video.findViewById(R.id.videoView)).getChildAt(0);
        // String.valueOf turns a missing URI into "null", so the wait keeps polling instead of
        // throwing.
        StandIn.await(() -> String.valueOf(shadowOf(player).getVideoURIString()).endsWith("/files/classroom-course.mp4"));
    }

    private static void assertPlays(Activity video) {
        awaitPlaying(video);
        // The control bar's text and the chat button's text are joined so one comparison covers
        // both.
        assertEquals("■\n边看边聊\n", StandIn.shown(video.findViewById(R.id.rlCourseVideoControl)) + StandIn.shown(video.findViewById(R.id.llWatchWithChat)));
    }

    @Test
    public void theCourseShowsTheCurrentTrainingsMotions() {
        Activity course = from(applied, "课程");
        assertEquals(CourseActivity.class, course.getClass());
        View root = course.getWindow().getDecorView();
        // The course description reflects the classroom's current week of training.
        StandIn.await(() -> "第二周：核心力量".equals(text(root, R.id.tvCourseDesc)));
        assertEquals("3个动作", text(root, R.id.tvMotionCount));
        RecyclerView motions = course.findViewById(R.id.rvMotion);
        awaitTexts(motions, R.id.tvMotionName, "深蹲", "平板支撑", "俯卧撑");
        assertEquals("深蹲\n10次/组 共3组\n", StandIn.shown((View) motions.getChildAt(0).findViewById(R.id.tvMotionName).getParent()));
        // The motion count sits between the list heading and the start button in the page's
        // visible text.
        assertTrue(StandIn.shown(root).contains("动作列表\n3个动作\n开始今天的训练\n"));
        StandIn.click(motions.getChildAt(0));
        Activity motion = StandIn.launch(StandIn.awaitStarted(course));
        StandIn.await(() -> "深蹲".equals(text(motion.getWindow().getDecorView(), R.id.tvTitle)));
    }

    @Test
    public void startingTheCourseDownloadsItsMotionsAndOpensTheTraining() {
        Activity course = from(applied, "课程");
        StandIn.await(() -> "3个动作".equals(text(course.getWindow().getDecorView(), R.id.tvMotionCount)));
        StandIn.click(course, R.id.llBottom);
        // Starting the training first asks for confirmation before anything downloads.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UAlertDialog);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        // The downloader reports on the main looper after a delay: the clock moves while waiting.
        StandIn.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(course).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent that the wait only peeked at.
        Intent training = shadowOf(course).getNextStartedActivity();
        // The training route carries the classroom id 103 and a classroomAdvance flag that is
        // false here.
        assertEquals("ukee://training/103?classroomAdvance=false", String.valueOf(training.getData()));
        assertTrue(training.getBooleanExtra("classroom_training", false));
    }

    /** Signs in after the training, as the training screen hands on to the sign-in screen. */
    private static Activity signIn(long classroomTrainingId) {
        // The route's first number is the classroom training id; the remaining numbers are passed
        // as the test gives them.
        Intent intent = AppRouter.resolve(RuntimeEnvironment.getApplication(), "dynamic/signIn/" + classroomTrainingId + "/1/600/3/40");
        // The classroom_training extra is the same flag the course screen sets when it starts a
        // training.
        intent.putExtra("classroom_training", true);
        Activity signIn = StandIn.launch(intent);
        // Committing the sign-in starts the next screen, which is returned.
        StandIn.click(signIn, R.id.rlCommit);
        return StandIn.launch(StandIn.awaitStarted(signIn));
    }

    @Test
    public void everyTrainingSignedInCompletesTheClassroomAndOffersTheNextOne() {
        Activity complete = from(applied, "结业");
        assertEquals(ClassroomCompleteActivity.class, complete.getClass());
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UAlertDialog);
        // Before any training is signed in, opening the completion page only shows a dialog saying
        // every training must be finished.
        assertEquals("完成全部训练课程才能顺利结业~", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMessage));

        signIn(301);
        // Only the second sign-in's screen is kept: its share title counts the trainings done so
        // far.
        Activity signedIn = signIn(302);
        StandIn.await(() -> {
            // The tap repeats until the share SDK has received this exact title, since sharing
            // completes after the tap.
            StandIn.click(signedIn, R.id.llShareWechat);
            return ShareSDK.getLastShare(Wechat.NAME) != null && "Student完成了苏州入门体验班的课程第2次".equals(ShareSDK.getLastShare(Wechat.NAME).get("title"));
        });
        complete = from(applied, "结业");
        View root = complete.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.tvCompleteClassroomInfo).contains("苏州入门体验班"));
        assertEquals("Student", text(root, R.id.tvNickname));
        // Once completed, the page offers the next classroom with its own name and price.
        assertEquals(View.VISIBLE, root.findViewById(R.id.llNextClassroom).getVisibility());
        assertEquals("苏州初级体能班", text(root, R.id.tvNextClassroomName));
        assertEquals("￥79元", text(root, R.id.tvNextClassroomPrice));
        assertTrue(StandIn.shown(root.findViewById(R.id.llNextClassroom)).contains("苏州初级体能班\n"));
        // The certificate is shared as an uploaded picture of it.
        Map<String, Object> before = ShareSDK.getLastShare(Wechat.NAME);
        StandIn.click(complete, R.id.tvAction);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.ivShareWechat));
        // Comparing by reference with the earlier share detects that a new share arrived, even if
        // it is equal in content.
        StandIn.await(() -> ShareSDK.getLastShare(Wechat.NAME) != before);
        // The shared image lies under the server's files path, so the certificate picture was
        // uploaded before sharing.
        assertTrue(String.valueOf(ShareSDK.getLastShare(Wechat.NAME).get("imageUrl")).startsWith(StandIn.start() + "files/"));

        Activity next = from(complete, R.id.llNextClassroom);
        // The next classroom's detail shows both the current price and the old price.
        StandIn.await(() -> "￥79元".equals(text(next.getWindow().getDecorView(), R.id.tvPrice)));
        assertEquals("99元", text(next.getWindow().getDecorView(), R.id.tvOldPrice));
    }

    @Test
    public void theClassroomIsSharedAsAWebPage() {
        StandIn.await(() -> {
            // The share button is tapped again until the dialog appears, so the test does not
            // depend on when the page's data has loaded.
            StandIn.click(applied, R.id.tvShare);
            return ShadowDialog.getLatestDialog() instanceof ShareDialog;
        });
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.ivShareWechat));
        Map<String, Object> shared = ShareSDK.getLastShare(Wechat.NAME);
        assertEquals("苏州入门体验班", shared.get("title"));
        // Only the URL's ending is checked, as its host depends on the server.
        assertTrue(String.valueOf(shared.get("url")).endsWith("/share/classrooms/103"));
    }
}
