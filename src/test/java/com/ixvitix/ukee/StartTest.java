/*
 * Drives the launcher's flow under Robolectric, with each test starting from a logged-out user
 * whose stored guide version is empty. afterSplash launches the app's launcher activity, advances
 * the main looper three seconds so the splash's delayed step can run, and returns the intent the
 * splash then started. The tests read the target class name from that intent. The last test calls
 * afterSplash twice in one test, so the second result depends on state written during the first.
 */
package com.ixvitix.ukee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.guide.view.impl.GuideActivity;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.splash.view.impl.SplashActivity;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The program's start: the launcher's splash opens the guide on a first run, and login after it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test: StandIn.start is called before anything else, then the logout and the
     * emptied guide-version key make every test begin as a first run.
     */
    @Before
    public void firstRun() {
        StandIn.start();
        UserManager.logout();
        PreferenceHelper.putString(GuideConstants.guideVersionKey, "");
    }

    private static Intent afterSplash() {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = StandIn.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Three seconds of main-looper time is what these tests allow for the splash delay; a
        // shorter idle could leave the delayed step unrun.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return StandIn.awaitStarted(splash);
    }

    @Test
    public void firstRunOpensTheGuide() {
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        // The splash is set up, backed out of and destroyed before the looper advances, so the
        // assertion requires that leaving the splash stops its delayed step from starting
        // anything.
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void guidesLastPageOpensLoginAndTheNextStartSkipsTheGuide() {
        GuideActivity guide = StandIn.launch(afterSplash());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        // Jumps straight to the last page, since the enter button is expected to lead to login
        // from there.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        StandIn.click(guide, R.id.btnEnter);
        assertEquals(LoginActivity.class.getName(), StandIn.awaitStarted(guide).getComponent().getClassName());

        // A second launch with no reset between: the guide click above must have stored what makes
        // the splash skip the guide now.
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
