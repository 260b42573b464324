/*
 * Drives the moments feature under Robolectric with several users. Helpers post a training sign-in
 * through the history presenter, fetch a feed through the moment repository and find rows inside
 * RecyclerViews. Each test then acts through screens opened by route and checks what the other
 * user sees. The helpers wait with StandIn.await for asynchronous callbacks to fill atomic
 * holders. The tests rely on the order of StandIn.signIn and loginAs calls to choose whose view
 * each step checks: the user signed in last is the one acting.
 */
package com.ixvitix.ukee.dynamic;

import static com.ixvitix.ukee.dynamic.SignInMomentTest.clickText;
import static com.ixvitix.ukee.dynamic.SignInMomentTest.text;
import static com.ixvitix.ukee.StandIn.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.dynamic.api.impl.TrainingHistoryPresenterImpl;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;
import com.ixvitix.ukee.home.di2.MomentRepositoryImpl;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.home.view.impl.HomeDynamicFragment;
import com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl;
import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;
import com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The moments feed, likes, comments and unread likes between two users. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    @Before
    public void setUp() {
        // Called before each test; every helper and test below reaches screens and services only
        // after it.
        StandIn.start();
    }

    /** The current user signs in after a training, through the app's own history service; answers the moment id. */
    public static long post(long trainingId, String feeling, int scope) {
        // The success callback fills this holder, and zero means no answer yet, so the wait below
        // needs a real history id that is not zero.
        AtomicLong historyId = new AtomicLong();
        // Only trainingId, feeling and scope vary per caller; 300, 2 and 20 are passed as they
        // stand. The failure callback throws an AssertionError that carries the server's message.
        new TrainingHistoryPresenterImpl().createTrainingHistory(trainingId, 300, 2, feeling, null, 20, scope,
                vo -> historyId.set(vo.getHistory().getHistoryId()), message -> { throw new AssertionError(message); });
        StandIn.await(() -> historyId.get() != 0);
        // A moment id is not a history id, so the feed from moments(1) is scanned for the moment
        // whose training history holds the new history id. For example, history 42 maps to
        // whichever moment wraps history 42.
        for (MomentVO m : moments(1)) {
            if (m.getTrainingHistory().getHistory().getHistoryId() == historyId.get()) return m.getMoment().getMomentId();
        }
        // Reached when the new sign-in is not among the moments the feed answered.
        throw new AssertionError("no moment for history " + historyId);
    }

    /** The feed that the home moments tab asks for (want 0 on the home tab, 1..4 on the moments screen's tabs). */
    public static List<MomentVO> moments(int want) {
        // Stays null until the repository's callback sets it, and the wait keys on that; an empty
        // list still counts as an answer.
        AtomicReference<List<MomentVO>> list = new AtomicReference<>();
        // The arguments 0 and 100 are fixed, so every caller scans the same slice of the feed.
        new MomentRepositoryImpl().getMoments(want, 0, 100, list::set);
        StandIn.await(() -> list.get() != null);
        return list.get();
    }

    /**
     * Linear scan by moment id; answers false for an empty list.
     */
    static boolean lists(List<MomentVO> moments, long momentId) {
        for (MomentVO m : moments) {
            if (m.getMoment().getMomentId() == momentId) return true;
        }
        return false;
    }

    /** The list's row that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        // withText may match a view deep inside a row. Climbing parents until the parent is the
        // list itself yields the row, a direct child of the RecyclerView. When nothing matches, v
        // stays null.
        View v = withText(list, text);
        while (v != null && v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /**
     * Logs in through the password presenter with the fixed test password. It then waits until
     * UserManager reports this user's id, so later calls run as that user.
     */
    static void loginAs(UserDO user) {
        new PasswordLoginPresenterImpl(new UserLoginModelImpl()).login(user.getPhoneNumber(), "secret1");
        StandIn.await(() -> UserManager.getLoginUser() != null && UserManager.getLoginUser().getUserId() == user.getUserId());
    }

    /**
     * Switches the home pager to page 1 first, then picks the HomeDynamicFragment among the
     * attached fragments and takes its list.
     */
    static RecyclerView homeMoments(FragmentActivity main) {
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeDynamicFragment) return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        }
        // Reached when no attached fragment is a HomeDynamicFragment.
        throw new AssertionError("no moments tab");
    }

    @Test
    public void secondUserSeesLikesAndCommentsAndTheFirstSeesTheUnreadLike() throws Exception {
        // Ann posts with scope 1 and Bob then acts on her moment. The unread checks at the end
        // need Ann logged in again.
        UserDO ann = StandIn.signIn("Ann");
        long momentId = post(SignInMomentTest.training("Squats"), "legs day", 1);
        StandIn.signIn("Bob");

        FragmentActivity main = StandIn.open("home");
        RecyclerView feed = homeMoments(main);
        StandIn.await(() -> row(feed, "legs day") != null);
        // With no comments yet, the row's first comment line is hidden.
        assertFalse(row(feed, "legs day").findViewById(R.id.tvCommentNickname1).isShown());
        // Bob likes from the feed row. The selected state is awaited because the like is answered
        // asynchronously.
        StandIn.click(row(feed, "legs day").findViewById(R.id.tvLike));
        StandIn.await(() -> row(feed, "legs day").findViewById(R.id.tvLike).isSelected());
        // The row's like mark, like count and comment entry stand together.
        StandIn.await(() -> StandIn.shown((View) row(feed, "legs day").findViewById(R.id.tvLike).getParent()).equals(main.getString(R.string.iconfont_train_praise) + "\n1\n评论\n"));
        View row = row(feed, "legs day");
        StandIn.click(row.findViewById(R.id.tvComment));
        SignInDetailActivity detail = StandIn.launch(StandIn.awaitStarted(main));
        StandIn.await(() -> "Ann".equals(text(detail, R.id.tvNickname)));
        // The detail screen opens already liked, since Bob's like from the feed is stored. The two
        // clicks below check that the like toggles off and back on.
        assertTrue(detail.findViewById(R.id.tvLike).isSelected());
        StandIn.click(detail, R.id.tvLike);
        StandIn.await(() -> !detail.findViewById(R.id.tvLike).isSelected());
        StandIn.click(detail, R.id.tvLike);
        StandIn.await(() -> detail.findViewById(R.id.tvLike).isSelected());
        StandIn.type(detail, R.id.etComment, "nice one");
        StandIn.click(detail, R.id.tvCommentSend);
        // The count header changes to 1 once the comment is stored.
        StandIn.await(() -> "动态评论 1条".equals(text(detail, R.id.tvCommentCount)));
        assertNotNull(withText(detail.findViewById(R.id.rvComment), "nice one"));

        // Back as Ann, the unread screen holds rows from Bob's actions on her moment.
        loginAs(ann);
        Activity unread = StandIn.open("user/dynamic/unreadLike");
        RecyclerView messages = (RecyclerView) unread.findViewById(R.id.recyclerView);
        StandIn.await(() -> messages.getChildCount() == 2);
        assertNotNull(withText(messages, "Bob"));
        // The comment stands under the commenter's name.
        assertTrue(StandIn.shown((View) withText(messages, "nice one").getParent()).startsWith("Bob\nnice one\n"));
        // Opening the screen a second time shows the empty-state text, so the first visit used up
        // those unread entries.
        Activity again = StandIn.open("user/dynamic/unreadLike");
        StandIn.await(() -> withText(again.findViewById(R.id.recyclerView), "没有新消息") != null);
    }

    /** A tab's list of the moments screen, found by its position. */
    static RecyclerView tab(FragmentActivity screen, int position) {
        // Asks the pager adapter for the fragment at that position and takes its list. The
        // fragment must already have a view, or getView answers null.
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vpMoments);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theMomentsScreenHonoursEachMomentsScope() throws Exception {
        // Both posts share one training. Ann posts once with scope 1 and once with scope 2, for
        // fans.
        long training = SignInMomentTest.training("Run");
        long ann = StandIn.signIn("Ann").getUserId();
        post(training, "run for all", 1);
        post(training, "run for fans", 2);
        long bob = StandIn.signIn("Bob").getUserId();
        // Ann's own moments, as her detail lists them to Bob, keep their scope too.
        assertEquals(1, new ApiModule().getUserService().getMoments(ann, bob, false, 0, 20).blockingFirst().getData().size());

        FragmentActivity screen = StandIn.open("dynamic/ukeeMements");
        // Tabs 0, 1 and 3 are checked; tab 2 is not used here.
        RecyclerView follow = tab(screen, 0), recommend = tab(screen, 1), all = tab(screen, 3);
        // Before following, Bob sees the scope 1 moment under all and recommend. He never sees the
        // fans-only one, and he sees nothing of Ann's under follow.
        StandIn.await(() -> listed(all, "run for all") && listed(recommend, "run for all"));
        assertFalse(listed(all, "run for fans"));
        assertFalse(listed(follow, "run for all"));

        // Following Ann from a recommended row hides that row's follow button.
        StandIn.click(row(recommend, "run for all").findViewById(R.id.tvFollow));
        StandIn.await(() -> !row(recommend, "run for all").findViewById(R.id.tvFollow).isShown());
        // A fresh screen loads the tabs again after the follow. Both moments, fans-only included,
        // are now under follow, and the public one leaves recommend.
        FragmentActivity again = StandIn.open("dynamic/ukeeMements");
        RecyclerView followed = tab(again, 0);
        StandIn.await(() -> listed(followed, "run for all") && listed(followed, "run for fans"));
        assertFalse(listed(tab(again, 1), "run for all"));
    }

    /** Whether the list holds a moment row with that feeling, shown or scrolled away. */
    static boolean listed(RecyclerView list, String feeling) {
        // Reads the adapter's data rather than its child views, so rows scrolled out of view still
        // count. Only type 1 items, the kind that carry a training history, are compared by
        // feeling.
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            if (item instanceof MomentItem && ((MomentItem) item).getMoment().getType() == 1 && feeling.equals(((MomentItem) item).getMoment().getTrainingHistory().getHistory().getFeelingContent())) return true;
        }
        return false;
    }

    /**
     * Types, sends, and waits until the text appears in the comment list, so the next step sees it
     * stored.
     */
    static void comment(SignInDetailActivity detail, String text) {
        StandIn.type(detail, R.id.etComment, text);
        StandIn.click(detail, R.id.tvCommentSend);
        StandIn.await(() -> withText(detail.findViewById(R.id.rvComment), text) != null);
    }

    @Test
    public void commentsAreCheckedRepliedToAndDeletedAndTheAuthorDeletesTheMoment() throws Exception {
        long training = SignInMomentTest.training("Row");
        UserDO ann = StandIn.signIn("Ann");
        long momentId = post(training, "rowing", 1);
        StandIn.signIn("Bob");
        SignInDetailActivity detail = StandIn.open("dynamic/signIn/detail/" + momentId);
        StandIn.await(() -> "Ann".equals(text(detail, R.id.tvNickname)));
        // Bob is not the author, so the action button is hidden.
        assertFalse(detail.findViewById(R.id.tvAction).isShown());
        ((EditText) detail.findViewById(R.id.etComment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        comment(detail, "first");
        comment(detail, "oops");
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.rvComment);
        // Clicking a comment row opens its options. The option clicked next removes "oops", and
        // the count drops back to 1, leaving "first".
        StandIn.click(row(comments, "oops"));
        clickText(detail, "删除");
        StandIn.await(() -> "动态评论 1条".equals(text(detail, R.id.tvCommentCount)));
        assertNull(row(comments, "oops"));

        // As Ann, the reply icon on Bob's comment makes the next comment a reply, and its row
        // names Bob as the one replied to.
        loginAs(ann);
        SignInDetailActivity mine = StandIn.open("dynamic/signIn/detail/" + momentId);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.rvComment);
        StandIn.await(() -> row(list, "first") != null);
        StandIn.click(row(list, "first").findViewById(R.id.tvReplyIcon));
        comment(mine, "thanks");
        assertEquals("Bob", ((android.widget.TextView) row(list, "thanks").findViewById(R.id.tvReplyNickname)).getText().toString());

        // Only the author sees the action button. Its menu entry removes the moment, finishes the
        // detail screen and drops the moment from the feed.
        assertTrue(mine.findViewById(R.id.tvAction).isShown());
        StandIn.click(mine, R.id.tvAction);
        clickText(mine, "删除动态");
        StandIn.await(mine::isFinishing);
        assertTrue(!lists(moments(1), momentId));
    }

    @Test
    public void aReportIsStoredOnceItsTypeIsChosenAndOneAboutNobodyRefused() {
        // Bob opens a conversation with Ann and reports her from the action menu.
        UserDO ann = StandIn.signIn("Ann");
        StandIn.signIn("Bob");
        Activity letters = StandIn.open("letters/conversation/" + ann.getUserId());
        StandIn.click(letters, R.id.tvAction);
        clickText(letters, "举报");
        Dialog report = ShadowDialog.getLatestDialog();
        // Accepting before a type is picked leaves the dialog showing and raises a toast.
        StandIn.click(report.findViewById(R.id.tvAccept));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());
        // The label's parent is the selectable type row, so the click goes to the parent.
        StandIn.click((View) withText(report.getWindow().getDecorView(), "淫秽色情").getParent());
        StandIn.click(report.findViewById(R.id.tvAccept));
        StandIn.await(() -> ShadowToast.showedToast("举报用户成功"));
        // The newest report is the last row of the reports table, and its content is the picked
        // type label.
        List<JSONObject> reports = Operator.table("reports");
        assertEquals("淫秽色情", reports.get(reports.size() - 1).getString("content"));
        // A report about user -1 is refused with a toast. Its callback throws, so a success would
        // fail the test.
        new LetterRepositoryImpl().report(-1, "垃圾广告", value -> { throw new AssertionError(value); });
        StandIn.await(() -> ShadowToast.showedToast("用户不存在"));
    }

    @Test
    public void classroomMomentsAnswerForTheirClassroomOnly() throws Exception {
        UserDO ann = StandIn.signIn("Ann");
        // Two classroom histories are written straight into the operator's table, each with its
        // own feeling text.
        long[] classrooms = new long[2];
        for (int i = 0; i < 2; i++) {
            JSONObject history = new JSONObject();
            history.put("userId", ann.getUserId());
            history.put("feelingType", 1);
            history.put("times", 1);
            history.put("feelingContent", "class " + i);
            history.put("addTime", System.currentTimeMillis());
            JSONObject row = new JSONObject();
            row.put("history", history);
            row.put("classroom", new JSONObject());
            // Operator.add answers the new row's id, keyed on "_testId"; that id is then put into
            // the local history and classroom objects.
            classrooms[i] = Operator.add("classroomTrainingHistories", "_testId", row);
            history.put("historyId", classrooms[i]);
            row.getJSONObject("classroom").put("id", classrooms[i]);
            row.getJSONObject("classroom").put("name", "Class " + i);
        }
        AtomicReference<List<MomentVO>> list = new AtomicReference<>();
        // Asking for classroom 1's moments answers one moment of type 3, named Class 1, and none
        // from the other classroom.
        new com.ixvitix.ukee.train.contract.impl.MomentPresenter().getUserMoments(classrooms[1], 0, 10, list::set);
        StandIn.await(() -> list.get() != null);
        assertEquals(1, list.get().size());
        assertEquals(3, list.get().get(0).getType());
        assertEquals("Class 1", list.get().get(0).getClassroomTrainingHistory().getClassroom().getName());
    }
}
