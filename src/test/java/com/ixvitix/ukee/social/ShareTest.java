/*
 * Follows a training sign-in into the share flows. signInPosted signs a user in, posts a sign-in
 * for a "Rowing" training and returns the success screen's intent. pageOf derives the share page
 * address, which every platform should get, from that intent's history id. shareUntil repeats a
 * tap until the platform's last share carries that address. The tests cover the success screen's
 * four buttons, the share dialog of the sign-in's moment, and the invite dialog's layout and
 * cancel.
 */
package com.ixvitix.ukee.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.dynamic.SignInMomentTest;
import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessActivity;
import com.ixvitix.ukee.home.di2.MomentRepositoryImpl;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A sign-in shared from its success screen and from its moment's share dialog; the dialog's own rules. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** A user's sign-in posted through the sign-in screen; the success screen it asks for. */
    private static Intent signInPosted(String name) throws Exception {
        StandIn.signIn(name);
        // The route holds the training id from SignInMomentTest, followed by the numbers the
        // sign-in screen reads from its path.
        SignInActivity signIn = StandIn.open("dynamic/signIn/" + SignInMomentTest.training("Rowing") + "/0/90/4/8");
        StandIn.click(signIn, R.id.rlCommit);
        // Posting starts the success screen; its intent carries the history id that pageOf uses.
        return StandIn.awaitStarted(signIn);
    }

    private static String pageOf(Intent success) {
        return StandIn.start() + "share/training/history/" + success.getStringExtra("historyId") + "/page";
    }

    /** Taps until what the platform was handed links to the page (the share is fetched after the screen starts). */
    private static HashMap<String, Object> shareUntil(String platform, String url, Runnable tap) {
        StandIn.await(() -> {
            tap.run();
            // Last shares are looked up per platform, so a share to one platform does not satisfy
            // the check for another.
            HashMap<String, Object> shared = ShareSDK.getLastShare(platform);
            return shared != null && url.equals(shared.get("url"));
        });
        // Returns the share that met the condition, read again after the await.
        return ShareSDK.getLastShare(platform);
    }

    @Test
    public void theSuccessScreenSharesTheSignInToThePlatformPicked() throws Exception {
        Intent posted = signInPosted("Sam");
        SignInSuccessActivity success = StandIn.launch(posted);
        // Each share row shows one platform name; together they read WeChat, Moments, QQ and Weibo
        // in that order, one a line.
        assertEquals("微信\n朋友圈\nQQ\n微博\n", StandIn.shown(success.findViewById(R.id.llShareWechat)) + StandIn.shown(success.findViewById(R.id.llShareFriend))
                + StandIn.shown(success.findViewById(R.id.llShareQQ)) + StandIn.shown(success.findViewById(R.id.llShareWeibo)));
        String url = pageOf(posted);
        HashMap<String, Object> wechat = shareUntil(Wechat.NAME, url, () -> StandIn.click(success, R.id.llShareWechat));
        assertEquals("Sam完成了Rowing第1次训练", wechat.get("title"));
        assertEquals("一起来训练吧！", wechat.get("text"));
        // For Moments the shared title is the invitation text, not the sign-in line that the other
        // platforms get.
        assertEquals("一起来训练吧！", shareUntil(WechatMoments.NAME, url, () -> StandIn.click(success, R.id.llShareFriend)).get("title"));
        assertEquals("Sam完成了Rowing第1次训练", shareUntil(QQ.NAME, url, () -> StandIn.click(success, R.id.llShareQQ)).get("title"));
        assertEquals("Sam完成了Rowing第1次训练", shareUntil(SinaWeibo.NAME, url, () -> StandIn.click(success, R.id.llShareWeibo)).get("title"));
    }

    @Test
    public void theShareDialogOfASignInMomentHandsItToThePlatformTapped() throws Exception {
        Intent posted = signInPosted("Tia");
        AtomicReference<List<MomentVO>> moments = new AtomicReference<>();
        // Fetches moments into the reference through the callback; the await below waits for it to
        // be set.
        new MomentRepositoryImpl().getMoments(1, 0, 100, moments::set);
        StandIn.await(() -> moments.get() != null);
        long momentId = 0;
        for (MomentVO m : moments.get()) {
            // Picks the sign-in moment (type 1) whose training history matches the posted sign-in;
            // if none matches, momentId stays 0.
            if (m.getType() == 1 && posted.getStringExtra("historyId").equals(String.valueOf(m.getTrainingHistory().getHistory().getHistoryId()))) momentId = m.getMoment().getMomentId();
        }
        SignInDetailActivity detail = StandIn.open("dynamic/signIn/detail/" + momentId);
        HashMap<String, Object> qq = shareUntil(QQ.NAME, pageOf(posted), () -> {
            // Opens the action menu, picks the share item and taps QQ in the dialog; the whole
            // sequence repeats on each try, since the dialog closes after a tap.
            StandIn.click(detail, R.id.tvAction);
            SignInMomentTest.clickText(detail, "分享");
            Dialog dialog = ShadowDialog.getLatestDialog();
            StandIn.click(dialog.findViewById(R.id.ivShareQQ));
            assertFalse(dialog.isShowing());
        });
        assertEquals("Tia完成了Rowing第1次训练", qq.get("title"));
    }

    @Test
    public void theInviteDialogLeavesOutTheInAppShareAndCancelSharesNothing() {
        StandIn.signIn("Uma");
        SettingsActivity settings = StandIn.open("settings");
        StandIn.click(settings, R.id.llInvite);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The invite dialog shows the platform buttons but hides the in-app share button.
        assertTrue(dialog.findViewById(R.id.ivShareWeibo).isShown());
        assertFalse(dialog.findViewById(R.id.ivShareUkee).isShown());
        HashMap<String, Object> before = ShareSDK.getLastShare(Wechat.NAME);
        StandIn.click(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
        // The same object reference before and after means that cancelling recorded no new WeChat
        // share.
        assertTrue(before == ShareSDK.getLastShare(Wechat.NAME));
    }
}
