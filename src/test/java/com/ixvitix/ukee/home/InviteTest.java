/*
 * Checks that inviting from the discover tab shares a WeChat message built from what the server
 * returns for the user, and that the contacts entry opens the contacts screen.
 */
package com.ixvitix.ukee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.discover.view.impl.InviteFriendActivity;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Inviting friends from the discover tab: a share with the user's invitation, or their contacts. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void anInvitationSharesWhatTheServerGivesTheUser() {
        StandIn.start();
        StandIn.signIn("Ivy");
        // Emptying the stored share title lets the wait below see only a title written after the
        // invite screen has asked the server.
        PreferenceHelper.putString("share_user_title", "");
        InviteFriendActivity invite = StandIn.tap(Home.tab(Home.start(), 2), R.id.llInvite);
        StandIn.await(() -> !PreferenceHelper.getString("share_user_title", "").isEmpty());

        // Tapping the WeChat entry shows a toast and records the share, read back through
        // ShareSDK.getLastShare.
        Home.tapText(invite, "微信");
        assertEquals("正在打开微信...", ShadowToast.getTextOfLatestToast());
        Map<String, Object> shared = ShareSDK.getLastShare(Wechat.NAME);
        assertEquals("Ivy 邀请你一起训练", shared.get("title"));
        // The shared link begins with the string StandIn.start returns.
        assertTrue(String.valueOf(shared.get("url")), String.valueOf(shared.get("url")).startsWith(StandIn.start()));

        StandIn.click(invite, R.id.llInviteContact);
        Intent contacts = StandIn.awaitStarted(invite);
        assertTrue(contacts.getComponent().getClassName().endsWith(".ContactsFriendActivity"));
    }
}
