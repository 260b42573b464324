package com.ixvitix.ukee.friend;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;
import com.ixvitix.ukee.login.presenter.impl.PasswordLoginPresenterImpl;


import org.robolectric.RuntimeEnvironment;

/** How this area's tests reach screens, read them, and act as another user. */
final class Friends {
    private Friends() {
    }

    /** The home screen on one of its tabs (0 training, 1 moments, 2 discover, 3 classrooms, 4 mine). */
    static MainActivity home(int tab) {
        MainActivity main = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(tab);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen that a view of the home tab opens when tapped. */
    static <T extends Activity> T fromHome(int tab, int id) {
        MainActivity main = home(tab);
        StandIn.await(() -> main.findViewById(id) != null);
        return StandIn.tap(main, id);
    }


    /** Logs an existing user in through the login presenter. */
    static void logIn(UserDO user) {
        new PasswordLoginPresenterImpl(new UserLoginModelImpl()).login(user.getPhoneNumber(), "secret1");
        StandIn.await(() -> UserManager.getLoginUser() != null && user.getUserId() == UserManager.getLoginUser().getUserId());
    }

    /** The current user follows another, through the app's user service. */
    static void follow(long userId, long other) {
        new ApiModule().getUserService().followUser(userId, other).blockingFirst();
    }

    /** Every text that the view and its children show, one a line. */
    static String shown(View view) {
        return StandIn.shown(view);
    }

    static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** A finger's tap on a row of the list, for lists that hear taps through a touch listener. */
    static void touch(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of each row of the list, one row after another, each scrolled into view. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.append(shown(at(list, i)));
        return out.toString();
    }

    private static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? list : holder.itemView;
    }

    /** The row of the list that shows the text, waiting for it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        StandIn.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                if (shown(at(list, i)).contains(text)) found[0] = at(list, i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * A training history of the user, added to the stand-in server's "trainingHistories" table as
     * POST /training/history stores it, but at a time of the test's choosing, which that endpoint
     * (always now) can't give.
     */
    static void history(long userId, int energy, int seconds, long addTime) throws Exception {
        JSONObject h = new JSONObject();
        h.put("userId", userId);
        h.put("historyId", System.nanoTime());
        h.put("trainingId", 101);
        h.put("feelingType", 1);
        h.put("energyPoint", energy);
        h.put("spendTime", seconds);
        h.put("addTime", addTime);
        JSONObject row = new JSONObject();
        row.put("history", h);
        row.put("training", com.alibaba.fastjson.JSON.parseObject("{\"trainingId\":101,\"trainingName\":\"肩颈放松训练\",\"totalTime\":600}"));
        Operator.add("trainingHistories", null, row);
    }
}
