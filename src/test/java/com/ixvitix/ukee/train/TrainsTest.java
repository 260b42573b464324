/*
 * Covers finding and joining trainings: the home training tab, the all-trainings screen with its
 * type pages, search, and the joined list with its saved order and leaving. It also holds static
 * helpers that the package's other tests import, for reading visible text, tapping list rows,
 * opening the home tab and joining a training. These helpers read the screen as shown text rather
 * than through adapters.
 */
package com.ixvitix.ukee.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.home.view.impl.HomeTrainingFragment;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;
import com.ixvitix.ukee.train.view.impl.TrainSearchActivity;
import com.ixvitix.ukee.train.view.impl.TrainsEditActivity;
import com.ixvitix.ukee.train.view.impl.TrainsActivity;
import com.ixvitix.ukee.util.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The trainings list: the home training tab, all trainings by type and sub type, and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TrainsTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn("Trainee");
    }

    /** Every text shown under the view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown is true only when the view and all its ancestors are visible, so hidden text is
        // left out. Buttons and edit fields are TextViews and count too. For example, a view with
        // text A next to a hidden view with text B gives A plus a newline.
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the list row that shows the text, as a finger would. */
    static void tapRow(View list, String text) {
        ViewGroup rv = (ViewGroup) list;
        // Only the list's attached children are searched, so a row scrolled out of view cannot be
        // found. The first row whose texts contain the text wins.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (!texts(row).contains(text)) continue;
            // getLeft and getTop are relative to the list, which is the frame the list's touch
            // events use. For example, a row at left 0 and top 200 that is 360 wide and 80 high is
            // tapped at 180, 240.
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // A down and then an up 50 ms later at the same point go through the list's own touch
            // handling, so click listeners on the row see a tap.
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            StandIn.await(() -> true);
            return;
        }
        throw new AssertionError("no row shows " + text + " in\n" + texts(list));
    }

    static View home() {
        // Each call builds a new MainActivity, so tests call home again after a change instead of
        // reusing an earlier tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTrainingFragment) return f.getView();
        }
        throw new AssertionError("no training tab");
    }

    @Test
    public void homeTabRecommendsTrainingsAndOpensAllTrainingsByType() {
        View tab = home();
        StandIn.await(() -> texts(tab).contains("肩颈放松训练"));
        assertTrue(texts(tab), texts(tab).contains("10分钟"));

        Activity main = (Activity) tab.getContext();
        tapRow(tab.findViewById(R.id.recyclerView), "添加训练");
        TrainsActivity trains = (TrainsActivity) StandIn.next(main);
        StandIn.await(() -> texts(trains.findViewById(R.id.vpTrains)).contains("肩颈放松训练"));
        String shown = texts(trains.getWindow().getDecorView());
        assertTrue(shown, shown.contains("康复") && shown.contains("提升") && shown.contains("肩颈") && shown.contains("腰背康复训练"));
        // A training's minutes sit beside its sign-in count.
        View duration = trains.findViewById(R.id.vpTrains).findViewById(R.id.tvDuration);
        // The pattern needs exactly two lines in the parent, minutes then sign-in count, each a
        // number before its unit.
        assertTrue(texts((View) duration.getParent()).matches("\\d+分钟\n\\d+人打卡\n"));
    }

    @Test
    public void aRecreatedTrainsScreenListsItsTypesTrainingsAgain() {
        ActivityController<TrainsActivity> screen = Robolectric.buildActivity(TrainsActivity.class,
                AppRouter.resolve(RuntimeEnvironment.getApplication(), "trains")).setup();
        StandIn.await(() -> texts(screen.get().findViewById(R.id.vpTrains)).contains("肩颈放松训练"));
        // After recreate, screen.get returns the new activity, so the same wait checks the rebuilt
        // screen.
        screen.recreate();
        StandIn.await(() -> texts(screen.get().findViewById(R.id.vpTrains)).contains("肩颈放松训练"));
    }

    @Test
    public void searchFindsTrainingsByNameAndNothingForAnEmptyWord() {
        TrainsActivity trains = StandIn.open("trains");
        ((Toolbar) trains.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        TrainSearchActivity search = (TrainSearchActivity) StandIn.next(trains);
        // Typing 康复 matches 腰背康复训练 by part of its name, but not 肩颈放松训练.
        StandIn.type(search, R.id.etSearch, "康复");
        View list = search.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("腰背康复训练"));
        assertFalse(texts(list).contains("肩颈放松训练"));
        // An empty word empties the list rather than showing every training.
        StandIn.type(search, R.id.etSearch, "");
        StandIn.await(() -> !texts(list).contains("腰背康复训练"));
    }

    static TrainDetailActivity join(TrainDetailActivity detail) {
        // The join label must show first, so the training must not already be joined by this user.
        StandIn.await(() -> "加入训练".equals(text(detail, R.id.tvJoin)));
        StandIn.click(detail, R.id.llBottom);
        StandIn.await(() -> "开始第1次训练".equals(text(detail, R.id.tvJoin)));
        assertEquals("加入训练成功", ShadowToast.getTextOfLatestToast());
        return detail;
    }

    /** The joined trainings' names as the home tab lists them, in order. */
    private static String joined(View tab) {
        // (?s) lets the first pattern cut everything from 添加训练 to the end. (?m) makes ^ match at
        // each line start, and the second pattern removes every line not ending in 训练. For
        // example, the lines 腰背康复训练, 10分钟, 肩颈放松训练, 添加训练, 推荐 leave 腰背康复训练 and 肩颈放松训练, one per line.
        return texts(tab).replaceAll("(?s)添加训练.*", "").replaceAll("(?m)^(?!.*训练$).*\\n", "");
    }

    @Test
    public void joinedTrainingsShowOnTheHomeTabInTheOrderSavedAndLeavingDropsOne() {
        View tab = home();
        StandIn.await(() -> texts(tab).contains("腰背康复训练"));
        tapRow(tab.findViewById(R.id.recyclerView), "腰背康复训练");
        join((TrainDetailActivity) StandIn.next((Activity) tab.getContext()));
        join(StandIn.open("train/101"));

        View again = home();
        // The order saved is the join order: 腰背康复训练, joined first from the tab, then training 101.
        StandIn.await(() -> joined(again).equals("腰背康复训练\n肩颈放松训练\n"));
        StandIn.click(again.findViewById(R.id.tvTrainEditSort));
        TrainsEditActivity edit = (TrainsEditActivity) StandIn.next((Activity) again.getContext());
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).matches("(?s)腰背康复训练\n.*肩颈放松训练\n.*"));
        // Moves the holder at position 0 onto position 1 without a touch drag. Saving then stores
        // the swapped order.
        edit.onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        StandIn.click(edit, R.id.tvAction);
        StandIn.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        View reordered = home();
        StandIn.await(() -> joined(reordered).equals("肩颈放松训练\n腰背康复训练\n"));

        TrainDetailActivity detail = StandIn.open("train/101");
        StandIn.await(() -> "开始第1次训练".equals(text(detail, R.id.tvJoin)));
        // The training's minutes and energy, each beside its label.
        assertEquals("10 20", text(detail, R.id.tvAverageTime) + " " + text(detail, R.id.tvEnergy));
        StandIn.click(detail, R.id.tvMore);
        StandIn.await(() -> texts(detail.getWindow().getDecorView()).contains("退出训练"));
        // 退出训练 shows up after tvMore is tapped and is clicked by its text, wherever in the window
        // it appears.
        StandIn.click(StandIn.withText(detail.getWindow().getDecorView(), "退出训练"));
        StandIn.await(() -> "加入训练".equals(text(detail, R.id.tvJoin)));
        View left = home();
        StandIn.await(() -> joined(left).equals("腰背康复训练\n"));
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found in the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
