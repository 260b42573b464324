package com.ixvitix.ukee.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;
import com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl;

import org.robolectric.RuntimeEnvironment;

/** How this area's tests reach screens and read them. */
final class Screens {
    private Screens() {
    }

    /** The home screen's mine tab, and the screen that its row opens when tapped. */
    static <T extends Activity> T fromMineTab(int row) {
        Activity main = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(4);
        StandIn.await(() -> main.findViewById(row) != null);
        return StandIn.tap(main, row);
    }


    /** Logs an existing user in through the login presenter. */
    static void logIn(String phone, String password) {
        new PasswordLoginPresenterImpl(new UserLoginModelImpl()).login(phone, password);
        StandIn.await(() -> UserManager.getLoginUser() != null && phone.equals(UserManager.getLoginUser().getPhoneNumber()));
    }

    /** Every text that the view and its children show, one a line. */
    static String shown(View view) {
        return StandIn.shown(view);
    }
}
