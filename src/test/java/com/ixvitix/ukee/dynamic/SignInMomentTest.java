/*
 * Walks a user through signing in after a training under Robolectric. The path runs from the
 * sign-in route through the comment screen, with its feeling, photos and scope, to the moment that
 * shows in the feeds. Helpers create a training through Operator, tap list rows with raw touch
 * events, hand activity results back by hand and click views by their text; MomentsTest reuses
 * training, text and clickText. Screens started for a result are launched separately, so
 * returnResult must pass each one's result back before the asking screen is checked.
 */
package com.ixvitix.ukee.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.dynamic.view.impl.MomentScopeActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInCommentActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDefaultPhotoActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in after a training: feeling, a default photo and a scope, posted as a moment. */
@RunWith(RobolectricTestRunner.class)
public class SignInMomentTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** A training as an operator makes one, under a name of the test's own. */
    public static long training(String name) throws Exception {
        // The name, a total time of 600 and an energy of 20 make the training row. Operator.add
        // answers its id under the key trainingId.
        JSONObject t = new JSONObject();
        t.put("trainingName", name);
        t.put("totalTime", 600);
        t.put("energyPoint", 20);
        return Operator.add("trainings", "trainingId", t);
    }

    /** Hands the result that the started screen set back to the screen that asked for it. */
    static void returnResult(Activity from, Activity started) {
        // The intent that from started for a result is paired with the code and data that the
        // started screen set, then delivered back to from.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** A finger's tap on a list row, as the list's item-touch listeners see it. */
    static void tap(RecyclerView list, View row) {
        // The row's centre in the list's coordinates, since left and top are relative to the
        // parent.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point, which item-touch listeners read as
        // a tap. Idling the main looper then runs what they posted.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickText(Activity activity, String text) {
        // Idling first lets dialogs and menus posted to the main looper appear before the window
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View view = StandIn.withText(activity.getWindow().getDecorView(), text);
        // Fails with the missing text named rather than passing null to click.
        if (view == null) throw new AssertionError("no view shows " + text);
        StandIn.click(view);
    }

    /** The comment screen reached from the sign-in route by the given view, a feeling typed and the add-photo cell tapped. */
    static SignInCommentActivity comment(String user, String training, int via, String feeling) throws Exception {
        // A new training is made on every call. via picks the sign-in screen view that opens the
        // comment screen.
        StandIn.signIn(user);
        SignInActivity signIn = StandIn.open("dynamic/signIn/" + training(training) + "/2/300/5/20");
        StandIn.click(signIn, via);
        SignInCommentActivity comment = StandIn.launch(StandIn.awaitStarted(signIn));
        StandIn.type(comment, R.id.etFeel, feeling);
        RecyclerView images = (RecyclerView) comment.findViewById(R.id.rvTrainImage);
        // The first cell of the image list opens the photo choices that callers then pick by text.
        tap(images, images.getChildAt(0));
        return comment;
    }

    @Test
    public void signInWithDefaultPhotoAndScopeBecomesAMoment() throws Exception {
        SignInCommentActivity comment = comment("Ann", "Plank", R.id.llFeel, "good workout");
        StandIn.click(comment, R.id.tvEmoji);
        // Waits until the emoji pager shows and its container has a laid-out height.
        StandIn.await(() -> comment.findViewById(R.id.vpEmoji).isShown() && comment.findViewById(R.id.llEmoji).getHeight() > 0);
        RecyclerView images = (RecyclerView) comment.findViewById(R.id.rvTrainImage);
        clickText(comment, "默认图");
        SignInDefaultPhotoActivity photos = StandIn.launch(StandIn.awaitStarted(comment));
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.recyclerView);
        StandIn.await(() -> grid.getChildCount() >= 2);
        // Picks the grid's second photo.
        tap(grid, grid.getChildAt(1));
        StandIn.click(photos, R.id.tvAction);
        returnResult(comment, photos);
        // One item more than before: the picked default photo joins the list.
        assertEquals(2, images.getAdapter().getItemCount());

        StandIn.click(comment, R.id.tvWhoWatch);
        MomentScopeActivity scope = StandIn.launch(StandIn.awaitStarted(comment));
        // Choosing fans-only moves the check mark from the public row to the fans row, as the
        // joined texts show.
        StandIn.click(scope, R.id.llShowFans);
        assertEquals("公开\n粉丝可见\n✓\n", StandIn.shown(scope.findViewById(R.id.llPublic)) + StandIn.shown(scope.findViewById(R.id.llShowFans)));
        StandIn.click(scope, R.id.tvAction);
        returnResult(comment, scope);
        assertEquals("谁可以看？ 粉丝可见", ((TextView) comment.findViewById(R.id.tvWhoWatch)).getText().toString());

        // Posting opens the success screen, which stays open.
        StandIn.click(comment, R.id.tvAction);
        SignInSuccessActivity success = StandIn.launch(StandIn.awaitStarted(comment));
        assertFalse(success.isFinishing());

        Activity mine = StandIn.open("user/dynamic");
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recyclerView);
        StandIn.await(() -> StandIn.withText(list, "good workout") != null);
        // The first row of the user's own moments opens the detail screen.
        StandIn.click(list.getChildAt(0));
        SignInDetailActivity detail = StandIn.launch(StandIn.awaitStarted(mine));
        StandIn.await(() -> "Ann".equals(text(detail, R.id.tvNickname)));
        assertEquals("good workout", text(detail, R.id.tvContent));
        // This is the first sign-in on this training, so the count reads 1.
        assertEquals("完成Plank第1次", text(detail, R.id.tvCompleteCount));
        // The like count stands beside the like mark.
        StandIn.await(() -> StandIn.shown((View) detail.findViewById(R.id.tvLike).getParent()).equals(detail.getString(R.string.iconfont_train_praise_normal) + "\n0\n"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivMoment).getVisibility());
        // The detail screen carries the moment id as the string extra "id".
        long momentId = Long.parseLong(detail.getIntent().getStringExtra("id"));
        // A freshly signed-in stranger does not get Ann's fans-only moment in feed 0.
        StandIn.signIn("Stranger");
        assertFalse(MomentsTest.lists(MomentsTest.moments(0), momentId));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPickedPhotoIsUploadedWithTheSignIn() throws Exception {
        // Reached through the camera view this time.
        SignInCommentActivity comment = comment("Cai", "Lunges", R.id.tvCamera, "with my photo");
        clickText(comment, "相册");
        // The picker's answer is made up: a temp file that starts with the PNG signature is handed
        // back as the single selected path.
        Intent picker = StandIn.awaitStarted(comment);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Intent picked = new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, picked);

        StandIn.click(comment, R.id.tvAction);
        assertEquals(SignInSuccessActivity.class.getName(), StandIn.awaitStarted(comment).getComponent().getClassName());
        String pictures = null;
        // The posted moment's pictures field holds a JSON array of URLs.
        for (MomentVO m : MomentsTest.moments(1)) {
            if (m.getType() == 1 && "with my photo".equals(m.getTrainingHistory().getHistory().getFeelingContent())) pictures = m.getTrainingHistory().getHistory().getTrainingPictures();
        }
        List<String> urls = JSON.parseArray(pictures, String.class);
        assertEquals(1, urls.size());
        // The one URL lies under "files/" beneath the address that StandIn.start answers.
        assertTrue(urls.get(0), urls.get(0).startsWith(StandIn.start() + "files/"));
    }

    @Test
    public void aSignInWithoutWordsIsAPublicMomentToo() throws Exception {
        StandIn.signIn("Dee");
        long trainingId = training("Burpees");
        // A route with no feeling typed. The summary shows the route's 4 and 8 as given and its 90
        // as 2.
        SignInActivity signIn = StandIn.open("dynamic/signIn/" + trainingId + "/0/90/4/8");
        assertEquals("写下训练感受\n签到\n", StandIn.shown(signIn.findViewById(R.id.llFeel)) + StandIn.shown(signIn.findViewById(R.id.rlCommit)));
        assertEquals("2分钟\n完成\n4组动作\n8\n能量值\n", StandIn.shown((View) signIn.findViewById(R.id.tvTime).getParent()));
        // A first sign-in lays its guide over the page, which stays in place once the guide is tapped away.
        assertTrue(signIn.findViewById(R.id.rlSignInGuide).isShown());
        int[] before = new int[2];
        int[] after = new int[2];
        signIn.findViewById(R.id.rlCommit).getLocationInWindow(before);
        StandIn.click(signIn, R.id.rlSignInGuide);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        signIn.findViewById(R.id.rlCommit).getLocationInWindow(after);
        assertFalse(signIn.findViewById(R.id.rlSignInGuide).isShown());
        assertArrayEquals(before, after);
        StandIn.click(signIn, R.id.rlCommit);
        Intent success = StandIn.awaitStarted(signIn);
        assertEquals(SignInSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Eve, another user, finds the moment in feed 0 through the history id the success screen
        // got as an extra, so a sign-in with no words still goes out publicly.
        StandIn.signIn("Eve");
        boolean seen = false;
        for (MomentVO m : MomentsTest.moments(0)) {
            seen |= m.getType() == 1 && String.valueOf(m.getTrainingHistory().getHistory().getHistoryId()).equals(success.getStringExtra("historyId"));
        }
        assertTrue(seen);
    }
}
