/*
 * Drives the settings screen end to end against the test server: each test starts from a user
 * signed in by setUp and the settings activity opened from the home screen's mine tab. The tests
 * act through taps and typing. They check results in three places: the screen or toast shown, the
 * locally stored logged-in user, and the server, which they read by logging in again. Logout,
 * privacy switches, password change, video cache clearing and the about screen each get one test.
 */
package com.ixvitix.ukee.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.data.MotionVideoCleaner;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.setting.view.impl.AboutActivity;
import com.ixvitix.ukee.setting.view.impl.CacheManagerActivity;
import com.ixvitix.ukee.setting.view.impl.ModifyPasswordActivity;
import com.ixvitix.ukee.setting.view.impl.PrivacyActivity;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.io.File;
import java.io.RandomAccessFile;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, reached from the mine tab, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The user signed in by setUp; its phone number is used to log back in after a change.
     */
    private UserDO me;
    private SettingsActivity settings;

    /**
     * Runs before each test, so every test gets a fresh settings screen over a fresh sign-in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        me = StandIn.signIn("Setter");
        settings = Screens.fromMineTab(R.id.llSettings);
    }

    @Test
    public void logoutClearsTheUserAndChatAndGoesToLogin() {
        // As a person would, logs out once the home screen behind has loaded.
        long loaded = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > loaded);
        StandIn.click(settings, R.id.tvLogout);
        Intent login = StandIn.awaitStarted(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is one bit of the flags, so masking checks that it is set
        // whatever other flags come with it; with it set, the login screen replaces the whole back
        // stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserManager.getLoginUser());
        // Logout must clear the chat client's user too, not only the app's own login record.
        assertNull(EMClient.getInstance().getCurrentUser());
        StandIn.await(() -> ShadowToast.showedToast("退出登录成功"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacySwitchesAreStoredOnTheServerAndReadBack() {
        PrivacyActivity privacy = StandIn.tap(settings, R.id.llPrivacy);
        ShSwitchView contact = (ShSwitchView) privacy.findViewById(R.id.switchContact);
        assertTrue(contact.isOn());
        // Each switch is labelled with what it allows.
        assertEquals("允许通过通讯录找到我\n", StandIn.shown((View) contact.getParent()));
        // Turns the address-book switch off from the privacy screen.
        StandIn.click(contact);
        // Back from a screen above settings finishes it (here it stands alone, as a task's root).
        privacy.finish();
        // Waits until the local login user record shows the switch off.
        StandIn.await(() -> !UserManager.getLoginUser().isFindByAddressBook());

        // Logging in again with the password the user was made with (the password test relies on
        // the same one) replaces the local user, so the switches read below come back from the
        // server.
        Screens.logIn(me.getPhoneNumber(), "secret1");
        PrivacyActivity again = StandIn.tap(Screens.fromMineTab(R.id.llSettings), R.id.llPrivacy);
        // The contact switch stays off after the new login, while the nearby switch, never
        // touched, keeps its default of on.
        assertFalse(((ShSwitchView) again.findViewById(R.id.switchContact)).isOn());
        assertTrue(((ShSwitchView) again.findViewById(R.id.switchNearby)).isOn());
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOneAndWorksAtNextLogin() {
        ModifyPasswordActivity modify = StandIn.tap(settings, R.id.llModifyPassword);
        // The commit button stays disabled while any field is empty and while the two new
        // passwords differ, as "newpass1" against "newpass2" shows next.
        assertFalse(modify.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(modify, R.id.etOldPassword, "wrong12");
        StandIn.type(modify, R.id.etNewPassword, "newpass1");
        StandIn.type(modify, R.id.etNewPasswordAgain, "newpass2");
        assertFalse(modify.findViewById(R.id.btnCommit).isEnabled());
        StandIn.type(modify, R.id.etNewPasswordAgain, "newpass1");
        assertTrue(modify.findViewById(R.id.btnCommit).isEnabled());
        StandIn.click(modify, R.id.btnCommit);
        // A wrong old password is refused with a toast, and the screen stays open for another try.
        StandIn.await(() -> ShadowToast.showedToast("原密码错误"));
        assertFalse(modify.isFinishing());

        StandIn.type(modify, R.id.etOldPassword, "secret1");
        StandIn.click(modify, R.id.btnCommit);
        StandIn.await(modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Logs out so that the next login must succeed with the new password; Screens.logIn waits
        // until the user with this phone is logged in.
        UserManager.logout();
        Screens.logIn(me.getPhoneNumber(), "newpass1");
    }

    @Test
    public void cacheManagerShowsTheVideoSizeAndClearsIt() throws Exception {
        // Clears the stored video paths first, so only the file made here counts toward the size
        // shown.
        MotionVideoCleaner.clearVideoPathsInDb();
        File video = File.createTempFile("motion", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(video, "rw")) {
            // 1536 × 1024 bytes is 1.5 × 1024 × 1024, which the cache screen shows as "1.5MB".
            f.setLength(1536 * 1024);
        }
        MotionDO motion = new MotionDO();
        // The nanosecond clock gives each run its own motion id.
        motion.setMotionId(System.nanoTime());
        motion.setVideoPath(video.getPath());
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(motion));

        CacheManagerActivity cache = StandIn.tap(settings, R.id.llCacheManager);
        TextView size = (TextView) cache.findViewById(R.id.tvVideoCacheSize);
        StandIn.await(() -> "1.5MB".equals(size.getText().toString()));
        StandIn.click(cache, R.id.llClearVideoCache);
        // Confirms the clear in the dialog that the clear row opens.
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        assertEquals("0MB", size.getText().toString());
        assertEquals("视频缓存\n0MB\n", StandIn.shown((View) size.getParent()));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertNull(motion.getVideoPath());
        // The file is removed later than the text updates, so its deletion is awaited.
        StandIn.await(() -> !video.exists());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = StandIn.tap(settings, R.id.llAbout);
        // The version row shows its label and then the version name, one a line.
        assertEquals("当前版本\n1.0\n", StandIn.shown((View) about.findViewById(R.id.tvVersionName).getParent()));
    }
}
