/*
 * Drives the classroom screens end to end under Robolectric against the server that StandIn.start
 * brings up, signed in with a saved province and city. Static helpers follow the path a person
 * takes: classroomTab reaches the home screen's classroom page, openItem and detail move into one
 * classroom, and applyScreen and pay go through applying and the Ping++ payment screen.
 * chargeSucceeded then posts the payment webhook, and mine opens the joined list. CoursesTest
 * imports names, openItem and text and calls mine and awaitNames, so their waits and return values
 * are shared by both test classes. The @After hook clears Pingpp's test result so that a success
 * set by one test does not carry into the next.
 */
package com.ixvitix.ukee.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.classroom.view.impl.ClassroomsFragment;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAppliedActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomApplyActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomPaySuccessActivity;
import com.ixvitix.ukee.classroom.view.impl.MineClassroomActivity;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.TimeUtils;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.yang.picker.CityPickerDialog;
import com.yang.picker.CityPickerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding a classroom (the home tab's list, its filters, the detail), applying and paying, and my classrooms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassroomsTest {

    /**
     * Each test starts the server, signs in a user named Finder and saves a location, because the
     * classroom tab lists classrooms for the saved city. Tests that need another city overwrite
     * these keys before opening the tab.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn("Finder");
        PreferenceHelper.putString("province", "江苏省");
        PreferenceHelper.putString("city", "苏州市");
    }

    /** The classroom tab of the home screen, once its list has come. */
    static View classroomTab() {
        // Every call launches a new MainActivity; page 3 of its ViewPager is the one holding the
        // ClassroomsFragment.
        MainActivity main = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(3);
        // The fragment is found by type among all attached support fragments. If none matches, tab
        // stays null and getView below throws a NullPointerException.
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassroomsFragment) tab = f;
        }
        View view = tab.getView();
        // Returns only once at least one named row is laid out, so callers can read the list
        // without waiting again.
        StandIn.await(() -> !names(view.findViewById(R.id.recyclerView)).isEmpty());
        return view;
    }

    /** The classroom names a list shows. */
    static List<String> names(RecyclerView list) {
        // Only rows currently laid out as children of the RecyclerView are read, in screen order.
        // Children without a tvClassroomName view are skipped, so an empty list gives an empty
        // result.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvClassroomName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * A missing id gives a NullPointerException here, and a view that is not a TextView gives a
     * ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the list item showing that classroom, and starts the screen it opens. */
    static Activity openItem(Activity host, RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tvClassroomName);
            // contentEquals compares characters, so styled text still matches a plain name.
            if (t != null && name.contentEquals(t.getText())) {
                StandIn.click(list.getChildAt(i));
                // The tap must start an activity on the host: awaitStarted yields its intent and
                // launch builds the screen.
                return StandIn.launch(StandIn.awaitStarted(host));
            }
        }
        // The failure message lists the names that were visible, which makes a wrong list easy to
        // read.
        throw new AssertionError(name + " not listed in " + names(list));
    }

    static void awaitNames(RecyclerView list, String... expected) {
        try {
            // Waits for the exact list, order included; calling it with no names waits for an
            // empty list.
            StandIn.await(() -> names(list).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // When the wait gives up with an AssertionError, assertEquals runs once more so the
            // failure shows the expected and actual names.
            assertEquals(Arrays.asList(expected), names(list));
        }
    }

    /** The classroom's detail, reached from the home tab. */
    static Activity detail(String name) {
        View tab = classroomTab();
        // The tab view's context is the MainActivity, which is the activity the tapped row starts
        // the detail from.
        Activity detail = openItem((Activity) tab.getContext(), tab.findViewById(R.id.recyclerView), name);
        // Comparing the detail's own name field means the detail's data has loaded, not just its
        // layout.
        StandIn.await(() -> name.equals(text(detail.getWindow().getDecorView(), R.id.tvClassroomName)));
        return detail;
    }

    /** The apply screen from the detail's button, once the price has come. */
    static ClassroomApplyActivity applyScreen(Activity detail) {
        StandIn.click(detail, R.id.tvApply);
        ClassroomApplyActivity apply = StandIn.launch(StandIn.awaitStarted(detail));
        // A price beginning with the yuan sign is the signal that the apply screen's data has
        // arrived.
        StandIn.await(() -> text(apply.getWindow().getDecorView(), R.id.tvPrice).startsWith("￥"));
        return apply;
    }

    /** Does the host's part of Ping++'s screen: starts it and hands its answer back. Returns the charge. */
    static JSONObject pay(Activity apply) {
        // The pay button must already have been tapped; the intent it started has to target
        // PaymentActivity.
        Intent intent = StandIn.awaitStarted(apply);
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        Activity payment = StandIn.launch(intent);
        // Passing the payment screen's result code and data back through receiveResult gives the
        // apply screen the result it would get in the app.
        shadowOf(apply).receiveResult(intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // The charge JSON from the intent is returned so a test can check its amount or post it to
        // the webhook.
        return JSON.parseObject(intent.getStringExtra(Pingpp.EXTRA_CHARGE));
    }

    /** The payment service telling the server that the charge is paid, as its webhook does. */
    static void chargeSucceeded(JSONObject charge) throws Exception {
        // StandIn.start() returns the server's base URL, which this call joins with the webhook
        // path.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start() + "py/api/pay/webhooks").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The charge is wrapped as data.object of a charge.succeeded event. Any answer other than
        // 200 fails the test.
        c.getOutputStream().write(("{\"type\":\"charge.succeeded\",\"data\":{\"object\":" + charge + "}}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** My classrooms, from the home screen's mine tab. */
    static RecyclerView mine() {
        // Page 4 of the ViewPager is the mine tab, whose llClassroom row opens
        // MineClassroomActivity.
        MainActivity main = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(4);
        StandIn.click(main, R.id.llClassroom);
        Activity mine = StandIn.launch(StandIn.awaitStarted(main));
        assertEquals(MineClassroomActivity.class, mine.getClass());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Waits for any child at all, which may be the empty-state view rather than a classroom
        // row, as the unpaid test reads tvEmptyText from it.
        StandIn.await(() -> list.getChildCount() > 0);
        return list;
    }

    @After
    public void unpaid() {
        Pingpp.setTestResult(null);
    }

    @Test
    public void theHomeTabListsTheClassroomsOfTheLocatedCity() {
        View tab = classroomTab();
        assertEquals("苏州市", text(tab, R.id.tvLocationFilter));
        // The three names come in the order the server returns them for the saved city.
        assertEquals(Arrays.asList("苏州初级体能班", "苏州中级进阶班", "苏州入门体验班"), names(tab.findViewById(R.id.recyclerView)));
        // The site and the course dates share one line under the name.
        View site = (View) tab.findViewById(R.id.tvCity).getParent();
        // Both dates go through TimeUtils.formatMonthDot, as the app formats them, so the expected
        // text does not depend on the machine's time zone.
        assertEquals("苏州姑苏站 • \n" + TimeUtils.formatMonthDot(4105036800000L) + "~" + TimeUtils.formatMonthDot(4110220800000L) + "\n", StandIn.shown(site));
    }

    @Test
    public void levelStatusAndAreaFiltersNarrowTheList() {
        View tab = classroomTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Opening a filter shows its panel; choosing an entry closes the panel and writes the
        // choice into the filter's label.
        StandIn.click(tab.findViewById(R.id.llFilterLevel));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llLevel).getVisibility());
        StandIn.click(((RecyclerView) tab.findViewById(R.id.rvLevel)).getChildAt(2));
        awaitNames(list, "苏州中级进阶班");
        assertEquals("中级", text(tab, R.id.tvLevelFilter));
        assertEquals(View.GONE, tab.findViewById(R.id.llLevel).getVisibility());

        StandIn.click(tab.findViewById(R.id.llFilterClassroomStatus));
        StandIn.click(((RecyclerView) tab.findViewById(R.id.rvClassroomStatus)).getChildAt(2));
        // The chosen status together with the chosen level matches no classroom, so the list must
        // become empty.
        awaitNames(list);
        assertEquals("已开班", text(tab, R.id.tvStatusFilter));
        StandIn.click(tab.findViewById(R.id.llFilterLevel));
        // Entry 0 of a filter list clears that filter: with level cleared, the status filter alone
        // leaves one classroom, and clearing status below brings back all three.
        StandIn.click(((RecyclerView) tab.findViewById(R.id.rvLevel)).getChildAt(0));
        awaitNames(list, "苏州入门体验班");

        StandIn.click(tab.findViewById(R.id.llFilterClassroomStatus));
        StandIn.click(((RecyclerView) tab.findViewById(R.id.rvClassroomStatus)).getChildAt(0));
        awaitNames(list, "苏州初级体能班", "苏州中级进阶班", "苏州入门体验班");
        StandIn.click(tab.findViewById(R.id.llFilterCity));
        ((CityPickerView) tab.findViewById(R.id.cityPickerView)).setProvinceItem(2);
        // Province item 2 is set straight on the picker view, and the OK button applies it,
        // switching both the list and the location label.
        StandIn.click(tab.findViewById(R.id.btnCityOK));
        awaitNames(list, "浦东初级体能班", "浦东高级精英班");
        assertEquals("上海市", text(tab, R.id.tvLocationFilter));
        assertEquals(View.GONE, tab.findViewById(R.id.llCity).getVisibility());
    }

    @Test
    public void theDetailShowsTheClassroomAndItsApplyButton() {
        Activity detail = detail("苏州中级进阶班");
        View root = detail.getWindow().getDecorView();
        // The price shows in the format whose yuan sign applyScreen waits for.
        assertEquals("￥199元", text(root, R.id.tvPrice));
        // Only a recommended classroom has an old price.
        assertEquals(View.GONE, root.findViewById(R.id.tvOldPrice).getVisibility());
        assertEquals("场地：\n苏州吴中站\n", StandIn.shown((View) root.findViewById(R.id.tvCity).getParent()));
        assertEquals("报名中", text(root, R.id.tvClassroomStatus));
        // Only the capacity of 20 is fixed; the applied count varies with what earlier tests
        // enrolled.
        assertTrue(text(root, R.id.tvApplyNum).matches("报名 \\d+/20"));
        assertEquals("立即报名", text(root, R.id.tvApply));
        assertTrue(root.findViewById(R.id.tvApply).isEnabled());
        assertEquals("咨询\n", StandIn.shown(root.findViewById(R.id.llConsult)));
    }

    @Test
    public void anUnpaidApplicationStaysUnpaidUntilThePaymentSucceeds() throws Exception {
        ClassroomApplyActivity apply = applyScreen(detail("苏州初级体能班"));
        // A paid classroom's button reads as a pay action, and the first payment method is checked
        // by default.
        assertEquals("去支付", text(apply.getWindow().getDecorView(), R.id.tvPay));
        assertEquals("支付宝支付\n✓\n微信支付\n○\n", StandIn.shown(apply.findViewById(R.id.llPayForm)));
        StandIn.click(apply, R.id.tvPay);
        // With no test result set, the payment screen reports failure. The app then shows the
        // failure toast, starts no other screen and does not enrol the user.
        JSONObject charge = pay(apply);
        assertEquals(9900, charge.getIntValue("amount"));
        StandIn.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(apply).getNextStartedActivity());
        assertEquals("还没有加入班级，快去班级板块看看吧", text(mine(), R.id.tvEmptyText));

        // From here the payment screen reports success, which @After clears again.
        Pingpp.setTestResult("success");
        StandIn.click(apply, R.id.tvPay);
        // The webhook is posted before waiting for the next screen, so the server already counts
        // the charge as paid.
        chargeSucceeded(pay(apply));
        Activity done = StandIn.launch(StandIn.awaitStarted(apply));
        assertEquals(ClassroomPaySuccessActivity.class, done.getClass());
        assertEquals("支付成功", text(done.getWindow().getDecorView(), R.id.tvSuccess));
        // The outcome heads the screen, the tip and the next step under it.
        assertTrue(StandIn.shown((View) done.findViewById(R.id.tvSuccess).getParent()).startsWith("支付成功\n"));
        // Reaching the success screen also closes the apply screen.
        assertTrue(apply.isFinishing());
        RecyclerView mine = mine();
        awaitNames(mine, "苏州初级体能班");
        // In mine, the price field of a joined classroom shows the applied state instead of a
        // price.
        assertEquals("已报名", text(mine, R.id.tvPrice));
    }

    @Test
    public void aFreeClassroomEnrolsAtOnceUntilItIsFull() {
        // The free classroom belongs to Shanghai, so the saved location is switched before the tab
        // loads.
        PreferenceHelper.putString("province", "上海市");
        PreferenceHelper.putString("city", "上海市");
        ClassroomApplyActivity apply = applyScreen(detail("浦东初级体能班"));
        // A free classroom's button confirms enrolment instead of paying, and tapping it skips the
        // Ping++ screen entirely.
        assertEquals("确认报名", text(apply.getWindow().getDecorView(), R.id.tvPay));
        StandIn.click(apply, R.id.tvPay);
        Activity done = StandIn.launch(StandIn.awaitStarted(apply));
        assertEquals("报名成功", text(done.getWindow().getDecorView(), R.id.tvSuccess));

        // A second user signing in finds the classroom full, which shows that the first enrolment
        // filled it.
        StandIn.signIn("Late");
        apply = applyScreen(detail("浦东初级体能班"));
        StandIn.click(apply, R.id.tvPay);
        StandIn.await(() -> "班级人数已满".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    @Test
    public void mineOpensTheJoinedClassroomsPage() {
        PreferenceHelper.putString("city", "南京市");
        ClassroomApplyActivity apply = applyScreen(detail("南京初级体能班"));
        StandIn.click(apply, R.id.tvPay);
        // Only waits until the app moves on after enrolling; the started screen itself is not
        // launched.
        StandIn.awaitStarted(apply);
        RecyclerView mine = mine();
        awaitNames(mine, "南京初级体能班");
        Activity applied = openItem((Activity) mine.getContext(), mine, "南京初级体能班");
        assertEquals(ClassroomAppliedActivity.class, applied.getClass());
        View root = applied.getWindow().getDecorView();
        StandIn.await(() -> "南京初级体能班".equals(text(root, R.id.tvToolbarTitle)));
        // Train days start at 0 for a classroom just joined.
        assertEquals("0\n训练天数\n", StandIn.shown((View) root.findViewById(R.id.tvTrainDays).getParent()));
        StandIn.await(() -> "暂无任何班级公告".equals(text(root, R.id.tvRecentAnnounce)));
        StandIn.click(ClassroomLifeTest.entry(applied, "课程"));
        // Finder has no student identity, unlike CoursesTest's user, so the course entry opens the
        // verification dialog rather than a screen.
        assertEquals("您还未进行学员认证", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void aNewClassroomIsAskedForOnceEveryFieldIsGiven() {
        // StandIn.open resolves the route path to the new-classroom form.
        Activity form = StandIn.open("classroom/new");
        StandIn.click(form, R.id.btnCommit);
        // Required fields are checked in order and each one blocks the commit with its own toast:
        // city first, then course level.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        StandIn.click(form, R.id.tvCity);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof CityPickerDialog);
        // Accepting the picker's default city is enough to fill the field.
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        StandIn.click(form, R.id.btnCommit);
        assertEquals("请选择课程等级", ShadowToast.getTextOfLatestToast());
        StandIn.click(form, R.id.tvCourseLevel);
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFinish));
        // The level picker's default entry is what fills the field when it is accepted unchanged.
        assertEquals("课程等级\n初级1\n", StandIn.shown((View) form.findViewById(R.id.tvCourseLevel).getParent()));
        StandIn.click(form, R.id.btnCommit);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UAlertDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("提交成功\n您已经成功提交开班申请，客服人员会在一到两个工作日内联系您。\n确定\n", StandIn.shown(dialog));
        // Confirming the success dialog closes the form.
        StandIn.click(StandIn.withText(dialog, "确定"));
        assertTrue(form.isFinishing());
    }
}
