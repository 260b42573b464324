package com.ixvitix.ukee.home;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** How this area's tests reach the home screen and read what screens show. */
final class Home {
    private Home() {
    }

    /** The program's start for a signed-in user: the launcher's splash opens home. */
    static MainActivity start() {
        PreferenceHelper.putString(GuideConstants.guideVersionKey, "1");
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = StandIn.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return StandIn.launch(StandIn.awaitStarted(splash));
    }

    /** Logs a user of StandIn.signIn in again, through the login presenter. */
    static void logIn(String phone) {
        new com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl(
                new com.ixvitix.ukee.login.model.impl.UserLoginModelImpl()).login(phone, "secret1");
        StandIn.await(() -> phone.equals(com.ixvitix.ukee.data.UserManager.getLoginUser().getPhoneNumber()));
    }

    /** Selects a tab as a tap on it does, and returns the screen. */
    static MainActivity tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
        StandIn.await(() -> ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem() == index);
        return main;
    }

    static String tabTitle(MainActivity main, int index) {
        return String.valueOf(((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).getText());
    }


    static String shown(View view) {
        return StandIn.shown(view);
    }

    static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Taps the shown text, or the row that holds it: its nearest clickable ancestor. */
    static void tapText(Activity activity, String text) {
        View view = StandIn.withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in\n" + shown(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        StandIn.click(view);
    }
}
