/*
 * Checks third-party login from the login screen. setUp logs out of both the app and chat, then
 * gives the device a fresh Android id, so each test meets platform accounts not seen before.
 * loginWith taps one platform, expects the home screen, and logs out again before returning the
 * user, so calls can follow one another.
 */
package com.ixvitix.ukee.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import cn.sharesdk.framework.ShareSDK;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login with a WeChat, QQ or Weibo account (the platform's account on this device), and a cancelled one. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    private String device;

    @Before
    public void setUp() {
        StandIn.start();
        UserManager.logout();
        EaseMobHelper.logout2();
        // A new phone number makes the id unique for this run; the nicknames checked below embed
        // it.
        device = "d" + StandIn.newPhone();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
    }

    /** Taps a platform on the login screen and follows it home; the user logged in. */
    private static UserDO loginWith(int platform) {
        Activity login = StandIn.open("user/login");
        StandIn.click(login, platform);
        assertEquals(MainActivity.class.getName(), StandIn.awaitStarted(login).getComponent().getClassName());
        UserDO user = UserManager.getLoginUser();
        // Logging out here lets the next loginWith start from the login screen, signed out.
        UserManager.logout();
        return user;
    }

    @Test
    public void eachPlatformsAccountLogsInItsOwnUserMadeAtFirstLogin() {
        UserDO wechat = loginWith(R.id.llLoginWechat);
        assertEquals("Wechat " + device, wechat.getNickname());
        UserDO qq = loginWith(R.id.llLoginQQ);
        assertEquals("QQ " + device, qq.getNickname());
        // Each platform's account gets its own user, while a second WeChat login below returns the
        // first user.
        assertNotEquals(wechat.getUserId(), qq.getUserId());
        assertNotEquals(wechat.getUserId(), loginWith(R.id.llLoginWeibo).getUserId());
        assertEquals(wechat.getUserId(), loginWith(R.id.llLoginWechat).getUserId());
    }

    @Test
    public void aCancelledLoginStaysOnTheLoginScreen() {
        Activity login = StandIn.open("user/login");
        // Makes the next authorisation end as cancelled, so the click below yields no login.
        ShareSDK.cancelNextAuthorisation();
        StandIn.click(login, R.id.llLoginWechat);
        StandIn.await(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(UserManager.getLoginUser());
    }
}
