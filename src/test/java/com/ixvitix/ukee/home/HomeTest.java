/*
 * Drives the app's home screen under Robolectric as a signed-in user named Homer who has one
 * follower, Fan. Each test opens home through Home.start, switches tabs with Home.tab and reads
 * the views, often inside StandIn.await because server replies land only after the looper runs.
 * Server state is set up and checked through ApiModule's services with blockingFirst, so each test
 * compares what the screen shows with the server's own counts.
 */
package com.ixvitix.ukee.home;

import static com.ixvitix.ukee.home.Home.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.dynamic.MomentsTest;
import com.ixvitix.ukee.dynamic.SignInMomentTest;
import com.ixvitix.ukee.home.view.impl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: its tabs, the mine tab's user and entries, and its unread mark. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Signed in after me and made to follow me in setUp, so me starts with one fan and no follows.
     */
    private UserDO fan;
    private UserDO me;

    @Before
    public void setUp() {
        StandIn.start();
        me = StandIn.signIn("Homer");
        fan = StandIn.signIn("Fan");
        // Fan follows Homer; the first id is the follower, as the mine tab test shows with zero
        // follows and one fan.
        new ApiModule().getUserService().followUser(fan.getUserId(), me.getUserId()).blockingFirst();
        // Fan signed in last, so Homer logs back in and each test starts as Homer.
        Home.logIn(me.getPhoneNumber());
    }

    @Test
    public void theStartOpensHomeWithItsTabsThatSwitch() {
        MainActivity main = Home.start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vpMain);
        // Titles are matched by prefix because a tab with something unread gets a trailing dot, as
        // the discover and mine tests show.
        String[] titles = {"训练", "动态", "发现", "班级", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertTrue(Home.tabTitle(main, i).startsWith(titles[i]));
        }
        // Visits every other tab and ends back on the first, so the last pass checks the first tab
        // after switching away and back.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            Home.tab(main, i);
            assertTrue(pager.getChildCount() > 0);
            TextView title = (TextView) main.findViewById(R.id.tvTitle);
            // Only the first tab shows the title image; the others show a text title equal to the
            // tab title without any dot.
            assertEquals(i == 0, main.findViewById(R.id.ivTitle).isShown());
            if (i > 0) {
                assertEquals(titles[i], title.getText().toString());
            }
        }
        // The first tab's page fills in after loading, hence the wait.
        StandIn.await(() -> shown(pager).contains("肩颈放松训练"));
        // The route home resolves to this same screen class.
        assertTrue(StandIn.open("home") instanceof MainActivity);
    }

    @Test
    public void theDiscoverDotShowsANewMomentOfOneIFollowUntilTheMomentsScreenShowsIt() throws Exception {
        // The fan posts while Homer does not yet follow him; Homer follows afterwards, and the
        // moment still counts as new for him.
        Home.logIn(fan.getPhoneNumber());
        MomentsTest.post(SignInMomentTest.training("Dotted"), "a moment for my fans", 1);
        Home.logIn(me.getPhoneNumber());
        new ApiModule().getUserService().followUser(me.getUserId(), fan.getUserId()).blockingFirst();
        MainActivity main = Home.start();
        // The dot appears on the discover tab, index 2, once the app has fetched the unread
        // moment.
        StandIn.await(() -> "发现 •".equals(Home.tabTitle(main, 2)));
        assertTrue(main.findViewById(R.id.clUnreadMoment).isShown());

        // Showing the post on the moments screen marks it read on the server, which the wait below
        // checks before a fresh home screen is judged.
        Activity moments = StandIn.tap(Home.tab(main, 2), R.id.llUkeeMoments);
        StandIn.await(() -> shown(moments.getWindow().getDecorView()).contains("a moment for my fans"));
        // A new home screen loads the unread state again instead of reusing the first one's.
        MainActivity again = Home.start();
        StandIn.await(() -> new ApiModule().getDynamicService().getFirstNotReadMoment(me.getUserId()).blockingFirst().getData() == null);
        assertEquals("发现", Home.tabTitle(again, 2));
        assertFalse(again.findViewById(R.id.clUnreadMoment).isShown());
    }

    @Test
    public void theMineTabShowsTheUserAndOpensEachEntry() {
        MainActivity main = Home.tab(Home.start(), 4);
        // The mine tab's fragment is found by type because its counts and entries are read from
        // the fragment's own view.
        android.view.View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixvitix.ukee.home.view.impl.HomeMineFragment).findFirst().get().getView();
        // The fan count arrives from the server; 1 comes from the follow in setUp.
        StandIn.await(() -> "1".equals(((TextView) mine.findViewById(R.id.tvFansCount)).getText().toString()));
        assertEquals("Homer", ((TextView) mine.findViewById(R.id.tvNickname)).getText().toString());
        // Each count stands in its entry.
        assertEquals("关注\n0\n粉丝\n1\n", StandIn.shown(mine.findViewById(R.id.llFollows)) + StandIn.shown(mine.findViewById(R.id.llFans)));

        // Pairs of a view id name and the screen it opens; the id is resolved by name at run time.
        String[][] entries = {
                {"rlMineInfo", "user.view.impl.UserDetailActivity"},
                {"llFollows", "friend.view.impl.FollowsActivity"},
                {"llFans", "friend.view.impl.FansActivity"},
                {"llSettings", "setting.view.impl.SettingsActivity"},
                {"llTrainHistories", "train.view.impl.TrainHistoryActivity"},
                {"llMineDynamic", "user.view.impl.MyDynamicActivity"},
                {"llBadge", "badge.view.impl.MineBadgesActivity"},
                {"llMineLetter", "letter.view.impl.LettersActivity"},
                {"tvModify", "user.view.impl.UserUpdateActivity"},
                {"llClassroom", "classroom.view.impl.MineClassroomActivity"}};
        for (String[] entry : entries) {
            int id = main.getResources().getIdentifier(entry[0], "id", main.getPackageName());
            StandIn.click(main, id);
            // awaitStarted returns the intent the click started; every entry is clicked on the
            // same main screen.
            String opened = StandIn.awaitStarted(main).getComponent().getClassName();
            // Only the simple name is compared: user.view.impl.UserDetailActivity yields
            // .UserDetailActivity, and the leading dot stops a name like MyFansActivity from
            // matching .FansActivity.
            assertTrue(entry[0] + " opened " + opened, opened.endsWith(entry[1].substring(entry[1].lastIndexOf('.'))));
        }
    }

    @Test
    public void theUnreadMarkShowsTheServersCountAndClearsWhenRead() {
        MainActivity main = Home.tab(Home.start(), 4);
        TextView badge = (TextView) main.findViewById(R.id.tvBadge);
        // The badge shows the server's unread count of 1, from Fan's follow in setUp, once it has
        // been fetched.
        StandIn.await(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        assertEquals("私信\n1\n", StandIn.shown(main.findViewById(R.id.llMineLetter)));
        // The mine tab title carries the dot while anything is unread.
        assertEquals("我的 •", Home.tabTitle(main, 4));

        // The unread screen lists Fan, and opening it clears the server's follower count, which
        // the next line waits for.
        Activity unread = StandIn.open("user/dynamic/unreadLike");
        StandIn.await(() -> shown(unread).contains("Fan"));
        StandIn.await(() -> new ApiModule().getUserService().getUnreadNum(me.getUserId()).blockingFirst().getData().getFollowers() == 0);
        // Switching away and back makes the mine tab show the cleared count.
        Home.tab(main, 2);
        Home.tab(main, 4);
        StandIn.await(() -> !badge.isShown());
        assertEquals("我的", Home.tabTitle(main, 4));
        assertFalse(main.isFinishing());
    }
}
