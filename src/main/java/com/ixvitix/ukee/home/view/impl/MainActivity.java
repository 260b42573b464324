/*
 * Hosts five fragment pages in a ViewPager with tabs and keeps the toolbar title, the right-hand
 * action and the tab titles in step with the page shown and with the unread state the presenter
 * and event bus report. On start it registers with the default EventBus and, unless the intent
 * says the account was removed, posts the start-up load. That load fetches the user's data, stores
 * the device position, sends it and offers to resume a sign-in left unfinished. Logging out clears
 * the task and opens login. Page indexes tie together the pages array, the titles and the icons.
 */
package com.ixvitix.ukee.home.view.impl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.holder.CodeHolder;
import com.ixvitix.ukee.classroom.view.impl.ClassroomsFragment;
import com.ixvitix.ukee.common.UnauthorizedEvent;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.home.di.HomeTrainingModule;
import com.ixvitix.ukee.home.di.MainActivityComponentImpl;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.view.HomeTabView;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：训练、动态、发现、班级、我的五个页面
 *
 * The toolbar shows the current page's title and its action; the tab of "discover" gets a dot
 * while an unread moment waits and the tab of "mine" one while unread notices wait.
 */
public final class MainActivity extends BaseActivity<FeedPresenter, HomeTabView> implements HomeTabView {

    /**
     * These indexes must match the order of the pages array, PAGE_TITLES and RIGHT_ICONS, because
     * all of them are indexed by the same pager position.
     */
    static final int PAGE_TRAINING = 0;
    static final int PAGE_MOMENTS = 1;
    static final int PAGE_DISCOVER = 2;
    static final int PAGE_CLASSROOMS = 3;
    static final int PAGE_MINE = 4;

    private static final String[] PAGE_TITLES = {"训练", "动态", "发现", "班级", "我的"};

    /**
     * The icon for the toolbar action of each page, in page order; onRightAction decides what a
     * tap on it opens.
     */
    private static final int[] RIGHT_ICONS = {
            R.string.iconfont_train_add,
            R.string.iconfont_all_follow2,
            R.string.iconfont_chat_group_homepage,
            R.string.iconfont_all_more,
            R.string.iconfont_class_course_set};

    ViewPager vpMain;
    TextView tvTitle;
    ImageView ivTitle;
    IconFontTextView tvRightIcon;
    TabLayout tabLayout;
    View tvUnreadDirsturb;

    PresenterProvider<FeedPresenter> presenterHolder;

    /**
     * The same fragment instances are kept for the adapter, for refreshPage and for refreshTabs,
     * so a refresh reaches the fragments actually on screen.
     */
    Fragment[] pages;

    /**
     * Both flags are kept so that updateTabTitles can rebuild every tab title from both flags
     * whichever of them changed.
     */
    private boolean badgeVisible;
    private boolean dotVisible;
    /**
     * Kept so onPageChange can show or hide the unread mark again when the page changes, not only
     * when a new count arrives.
     */
    private int chatUnreadCount;

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        MainActivityComponentImpl.builder()
                .setAppModule(userProvider)
                .setMainModule(new HomeTrainingModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<FeedPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nobody is logged in: the base class has already sent the user to the login screen.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        pages = new Fragment[]{
                new HomeTrainingFragment(),
                new HomeDynamicFragment(),
                new HomeNewDiscoverFragment(),
                new ClassroomsFragment(),
                new HomeMineFragment()};
        // A limit of four with five pages keeps every page alive, so swiping never destroys a
        // fragment's view and refreshTabs can reach all of them.
        vpMain.setOffscreenPageLimit(pages.length - 1);
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLES[position];
            }
        });
        // The tab labels come from getPageTitle, so they start as the plain PAGE_TITLES entries.
        tabLayout.setupWithViewPager(vpMain);
        // Sets the toolbar for the page shown at start, since it is not applied otherwise at this
        // point.
        onPageChange(vpMain.getCurrentItem());

        // Registering delivers any sticky unread count at once. It happens before handleIntent,
        // whose logout finishes the screen; onDestroy then unregisters.
        EventBus.getDefault().register(this);
        if (!handleIntent(getIntent())) {
            // Posting defers the start-up work until after onCreate has returned and the pager is
            // set up.
            vpMain.post(MainActivityLoadRunnable.create(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one the
        // screen started with.
        setIntent(intent);
        if (!handleIntent(intent)) {
            vpMain.post(MainActivityRefreshRunnable.create(this));
        }
    }

    @Override
    protected void onDestroy() {
        // When nobody is logged in, onCreate returns before registering, so this check avoids
        // unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * An intent that says the chat account was removed ends the session.
     *
     * @return true when the screen is being left
     */
    private boolean handleIntent(Intent intent) {
        // A missing extra counts as false, so ordinary launches go on to load.
        if (intent != null && intent.getBooleanExtra("account_removed", false)) {
            ToastUtils.show("您的账号已在其他设备登录");
            logout();
            return true;
        }
        return false;
    }

    /**
     * The start-up work, run once the screen is up: the user's data, the position, and a sign-in
     * that was left unfinished.
     */
    void load() {
        if (presenter == null) {
            return;
        }
        // loadMoreFeed sends the position stored under latitude and longitude, so locate runs
        // between the two calls to store a fresh position first.
        presenter.loadFeed();
        locate();
        presenter.loadMoreFeed();
        showUnfinishedSignIn();
    }

    /**
     * Stores the last known position, which the nearby users' distances are measured from, with
     * "locationStatus": "none" without the permission, "new" for a fresh position, "old" when
     * only an earlier one is stored and "failed" when there is none.
     */
    @SuppressWarnings("MissingPermission")
    private void locate() {
        // Stores none only when both the fine and the coarse permission are missing; either one is
        // enough to go on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PreferenceHelper.putString("locationStatus", "none");
            return;
        }
        Location location = null;
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager != null) {
            // Only enabled providers are asked, and the newest fix wins: a GPS fix at time 1000
            // and a network fix at time 2000 give the network fix.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        if (location != null) {
            PreferenceHelper.putString("latitude", String.valueOf(location.getLatitude()));
            PreferenceHelper.putString("longitude", String.valueOf(location.getLongitude()));
            PreferenceHelper.putString("locationStatus", "new");
        } else if (!TextUtils.isEmpty(PreferenceHelper.getString("latitude", ""))) {
            PreferenceHelper.putString("locationStatus", "old");
        } else {
            PreferenceHelper.putString("locationStatus", "failed");
        }
    }

    /**
     * SignInActivity keeps the id of the training it signs in for until the sign-in is sent or
     * left with back; an id still kept here means the app was closed in between.
     */
    private void showUnfinishedSignIn() {
        long trainingId = parseId(PreferenceHelper.getString("sign_in_train_id", ""));
        long classroomTrainId = parseId(PreferenceHelper.getString("sign_in_classroom_train_id", ""));
        // A kept id that is empty, not a number or zero counts as none, so nothing is shown.
        if (trainingId <= 0 && classroomTrainId <= 0) {
            return;
        }
        UAlertDialog dialog = new UAlertDialog(this);
        dialog.setTitleText("训练打卡");
        dialog.setMessageText("您有一次训练还没有打卡，是否继续打卡？");
        dialog.setAcceptText("继续打卡");
        dialog.setCancelText("放弃");
        // When both ids are kept, the training's id wins and the classroom training's id stays
        // stored.
        if (trainingId > 0) {
            dialog.setAcceptListener(MainActivityClickListener.create(this, trainingId, 0));
            dialog.setCancelListener(MainActivityIdClickListener.create(this, trainingId));
        } else {
            dialog.setAcceptListener(MainActivityClickListener.create(this, 0, classroomTrainId));
            dialog.setCancelListener(MainActivityIdClickListener.create(this, classroomTrainId));
        }
        dialog.show();
    }

    private static long parseId(String value) {
        try {
            // An empty or malformed stored value reads as 0, which callers treat as having no
            // unfinished sign-in.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens the sign-in again with what SignInActivity stored: a classroom training's when its id
     * is given, else the training's.
     */
    void continueSignIn(long trainingId, long classroomTrainId) {
        Intent intent;
        if (classroomTrainId > 0) {
            // The route carries the stored figures, with 0 in place of any that are missing. For
            // example, id 12 with 3 completions, 600 seconds, group 2 and energy 150 gives
            // dynamic/signIn/12/3/600/2/150.
            intent = AppRouter.resolve(this, "dynamic/signIn/" + classroomTrainId
                    + "/" + PreferenceHelper.getString("sign_in_classroom_train_completed_times", "0")
                    + "/" + PreferenceHelper.getString("sign_in_classroom_train_seconds", "0")
                    + "/" + PreferenceHelper.getString("sign_in_classroom_train_group", "0")
                    + "/" + PreferenceHelper.getString("sign_in_classroom_train_energy", "0"));
            // The extra flag tells the sign-in screen that the ids and figures belong to a
            // classroom training.
            intent.putExtra("classroom_training", true);
        } else {
            intent = AppRouter.resolve(this, "dynamic/signIn/" + trainingId
                    + "/" + PreferenceHelper.getString("sign_in_completed_times", "0")
                    + "/" + PreferenceHelper.getString("sign_in_seconds", "0")
                    + "/" + PreferenceHelper.getString("sign_in_group", "0")
                    + "/" + PreferenceHelper.getString("sign_in_energy", "0"));
        }
        startActivity(intent);
    }

    /**
     * Forgets the unfinished sign-in of the training or classroom training with this id.
     */
    void dropSignIn(long id) {
        // Ids are compared as strings, and each key is cleared only when it holds this exact id;
        // an id kept under both keys clears both. The empty string then reads as 0 in parseId.
        if (String.valueOf(id).equals(PreferenceHelper.getString("sign_in_train_id", ""))) {
            PreferenceHelper.putString("sign_in_train_id", "");
        }
        if (String.valueOf(id).equals(PreferenceHelper.getString("sign_in_classroom_train_id", ""))) {
            PreferenceHelper.putString("sign_in_classroom_train_id", "");
        }
    }

    /**
     * ConversationListFragment posts the unread chat count, sticky, so a count posted before this
     * screen registered still arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChatUnreadCount(CodeHolder holder) {
        runOnUiThread(MainActivityChatRunnable.create(this, holder));
    }

    void showChatUnread(CodeHolder holder) {
        chatUnreadCount = holder.getCode();
        // The mark shows only while the discover page is open and the count is above zero.
        tvUnreadDirsturb.setVisibility(chatUnreadCount > 0 && vpMain.getCurrentItem() == PAGE_DISCOVER
                ? View.VISIBLE : View.GONE);
    }

    /**
     * The server no longer knows the session: the user is logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnauthorized(UnauthorizedEvent event) {
        ToastUtils.show("您的登录状态已失效，请重新登录");
        logout();
    }

    private void logout() {
        UserManager.logout();
        Intent intent = AppRouter.resolve(this, "user/login");
        // Clearing the task removes every screen of the logged-out user, so back cannot return to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onPageChange(int position) {
        // The training page shows the logo, the others their title.
        ivTitle.setVisibility(position == PAGE_TRAINING ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(position == PAGE_TRAINING ? View.GONE : View.VISIBLE);
        // The position must be 0 to 4, since it indexes PAGE_TITLES and RIGHT_ICONS directly.
        tvTitle.setText(PAGE_TITLES[position]);
        tvRightIcon.setText(RIGHT_ICONS[position]);
        tvUnreadDirsturb.setVisibility(chatUnreadCount > 0 && position == PAGE_DISCOVER ? View.VISIBLE : View.GONE);
    }

    public void onRightAction() {
        switch (vpMain.getCurrentItem()) {
            case PAGE_TRAINING:
                AppRouter.open(this, "trains");
                break;
            case PAGE_MOMENTS:
                AppRouter.open(this, "friend/add");
                break;
            case PAGE_DISCOVER:
                // On the discover page the action opens the contact list for the current user's
                // chat account.
                AppRouter.open(this, "chat/contact/list/" + user.getEasemobUser());
                break;
            case PAGE_CLASSROOMS:
                AppRouter.open(this, "classroom/mine");
                break;
            case PAGE_MINE:
                AppRouter.open(this, "settings");
                break;
            default:
                break;
        }
    }

    /**
     * A tap on the bar reloads the page shown.
     */
    public void onClickAppBar() {
        refreshPage(pages[vpMain.getCurrentItem()]);
    }

    private static void refreshPage(Fragment page) {
        // Pages not yet added, without a view, or not implementing OnRefreshListener are skipped,
        // so a refresh never reaches a fragment whose views do not exist.
        if (page.isAdded() && page.getView() != null && page instanceof SwipeRefreshLayout.OnRefreshListener) {
            ((SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        }
    }

    @Override
    public void resetTabs() {
        // Shows the moments page.
        vpMain.setCurrentItem(PAGE_MOMENTS);
    }

    @Override
    public void refreshTabs() {
        for (Fragment page : pages) {
            refreshPage(page);
        }
    }

    @Override
    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        updateTabTitles();
    }

    @Override
    public void setDotVisible(boolean visible) {
        dotVisible = visible;
        updateTabTitles();
    }

    /**
     * A waiting notice shows as a dot after the tab's title.
     */
    private void updateTabTitles() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Titles are rebuilt from PAGE_TITLES each time, so repeated calls never add a second
            // dot. With only dotVisible set, the discover tab reads 发现 • and the mine tab stays
            // 我的.
            boolean marked = (i == PAGE_DISCOVER && dotVisible) || (i == PAGE_MINE && badgeVisible);
            if (tab != null) {
                tab.setText(marked ? PAGE_TITLES[i] + " •" : PAGE_TITLES[i]);
            }
        }
    }
}
