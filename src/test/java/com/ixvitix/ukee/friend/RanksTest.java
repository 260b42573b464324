/*
 * Checks the friend rankings built from training histories. Setup has Amy follow Bob and Cy but
 * not the stranger, then writes histories straight into the server's table with chosen times. Two
 * screens show the ranks: the weekly rank, opened from a rank summary moment on Amy's dynamics,
 * and the compete screen's today and all-time pages. Each must show Amy's own place first, then
 * her circle by energy without the stranger. Likes must be given and taken back, and the server's
 * rank data must agree.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.history;
import static com.ixvitix.ukee.friend.Friends.row;
import static com.ixvitix.ukee.friend.Friends.rows;
import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.friend.view.impl.CompeteActivity;
import com.ixvitix.ukee.friend.view.impl.UkeeRankActivity;
import com.ixvitix.ukee.user.view.impl.MyDynamicActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ranks of me and those I follow, summed from our training histories: order, my place, likes. */
@RunWith(RobolectricTestRunner.class)
public class RanksTest {
    /**
     * Milliseconds in a day, used to date one of Bob's histories a week back.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * This is an instance field, and JUnit makes a new instance for each test, so each test gets a
     * fresh name prefix (nanoTime modulo 100000).
     */
    private final String tag = "R" + System.nanoTime() % 100000;
    private UserDO bob;
    private UserDO cy;
    private UserDO amy;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        bob = StandIn.signIn(tag + "bob");
        cy = StandIn.signIn(tag + "cy");
        UserDO stranger = StandIn.signIn(tag + "stranger");
        amy = StandIn.signIn(tag + "amy");
        // follow takes the follower first, so Amy follows Bob and Cy. The stranger stays outside
        // her circle even with the largest energy.
        Friends.follow(amy.getUserId(), bob.getUserId());
        Friends.follow(amy.getUserId(), cy.getUserId());
        long now = System.currentTimeMillis();
        // Per user within a period: Amy has 120 + 80 = 200 energy and 1200 + 1200 s = 40 minutes.
        // Bob has 300 this week and 800 over all time, counting the week-old 500. Cy has 100, and
        // the stranger 900 but unfollowed.
        history(bob.getUserId(), 300, 600, now);
        history(bob.getUserId(), 500, 900, now - 7 * DAY);
        history(amy.getUserId(), 120, 1200, now);
        history(amy.getUserId(), 80, 1200, now);
        history(cy.getUserId(), 100, 300, now);
        history(stranger.getUserId(), 900, 900, now);
    }

    /** The list of a rank page: the fragment that the pager shows at that index. */
    private static RecyclerView page(android.support.v4.app.FragmentActivity screen, int index) {
        // A FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<index>. Waiting
        // for the tag covers pages the pager has not created yet.
        String tag = "android:switcher:" + R.id.viewPager + ":" + index;
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theWeeklyRankOrdersMyCircleShowsMyPlaceAndTakesLikes() throws Exception {
        // This week's Monday as yyyyMMdd, the form the rank id takes. On a Monday it is today.
        String monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(DateTimeFormatter.BASIC_ISO_DATE);
        // A type 2 moment with that rankId is the summary that Amy's dynamics list shows, and
        // tapping it opens that week's rank.
        Operator.add("moments", null, JSON.parseObject("{\"moment\":{\"momentId\":" + System.nanoTime() % 1000000 + ",\"userId\":"
                + amy.getUserId() + ",\"addTime\":" + System.currentTimeMillis() + "},\"type\":2,\"rankId\":" + monday + ",\"likeUsers\":[]}"));
        MyDynamicActivity mine = Friends.fromHome(4, R.id.llMineDynamic);
        RecyclerView summaries = (RecyclerView) mine.findViewById(R.id.recyclerView);
        StandIn.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) summaries.getAdapter()).getData().size() > 0);
        StandIn.click(summaries.getChildAt(0));
        UkeeRankActivity rank = StandIn.launch(StandIn.awaitStarted(mine));
        assertEquals(monday, rank.getIntent().getStringExtra("id"));
        assertEquals("示例排行榜\n", StandIn.titles(rank));
        // Page 1 is the energy rank and page 0 the time rank.
        RecyclerView list = page(rank, 1);
        // my own place first, then the rank: bob 300, amy 200, cy 100 (bob's last week left out)
        StandIn.await(() -> rows(list).matches("(?s)2\n" + tag + "amy\n200\n能量值\n.*1\n" + tag + "bob\n300\n能量值\n.*2\n" + tag + "amy\n200\n能量值\n.*3\n" + tag + "cy\n100\n能量值\n.*"));
        assertFalse(rows(list).contains(tag + "stranger"));
        // The time page: the minutes stand with their unit.
        ((android.support.v4.view.ViewPager) rank.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Amy's 2400 seconds become 40 minutes and lead the time rank, ahead of Bob's 600 s and
        // Cy's 300 s.
        StandIn.await(() -> rows(page(rank, 0)).startsWith("1\n" + tag + "amy\n40\n分钟\n"));

        View bobRow = row(list, tag + "bob");
        StandIn.click(bobRow.findViewById(R.id.llLike));
        // After the energy label, the row now shows Bob's like count of 1.
        StandIn.await(() -> shown(row(list, tag + "bob")).contains(tag + "bob\n300\n能量值\n1\n"));
        TrainService trains = new ApiModule().getTrainService();
        List<TrainingRankDataWeekVO> week = trains.getWeekFriendRank(amy.getUserId(), Long.parseLong(monday), 1, 0, 20).blockingFirst().getData();
        // Bob is first by energy. The server must show him liked by Amy, with exactly one like.
        assertEquals(bob.getUserId(), week.get(0).getUser().getUserId());
        assertTrue(week.get(0).isLiked());
        assertEquals(1, week.get(0).getLikeNum());

        // A second tap on the same like takes it back, and the server's count returns to 0.
        StandIn.click(row(list, tag + "bob").findViewById(R.id.llLike));
        StandIn.await(() -> trains.getWeekFriendRank(amy.getUserId(), Long.parseLong(monday), 1, 0, 20).blockingFirst().getData().get(0).getLikeNum() == 0);
    }

    @Test
    public void competeRanksTodayWithLikesAndAllTime() {
        CompeteActivity compete = Friends.fromHome(1, R.id.ivRank);
        // The compete screen shows Amy's energy for today as 200, the sum of her two histories.
        StandIn.await(() -> "200".equals(((android.widget.TextView) compete.findViewById(R.id.tvMyEnergy)).getText().toString()));
        assertTrue(StandIn.shown((android.view.View) compete.findViewById(R.id.tvMyEnergy).getParent()).startsWith("我的能量值\n200\n"));
        RecyclerView today = page(compete, 0);
        // Today's page leaves out Bob's week-old 500, so he leads with 300.
        StandIn.await(() -> rows(today).matches("(?s)2\n" + tag + "amy\n200\n能量值\n.*1\n" + tag + "bob\n300\n能量值\n.*3\n" + tag + "cy\n100\n能量值\n.*"));

        StandIn.click(row(today, tag + "bob").findViewById(R.id.llLike));
        StandIn.await(() -> rows(today).contains(tag + "bob\n300\n能量值\n1\n"));
        assertTrue(new ApiModule().getTrainService().getRealTimeFriendRank(amy.getUserId(), 4, 0, 20).blockingFirst().getData().get(0).isLiked());

        StandIn.click(compete, R.id.tvTotal);
        RecyclerView total = page(compete, 1);
        // The all-time page adds Bob's week-old 500 to his 300, giving 800, still above Amy's 200.
        StandIn.await(() -> rows(total).matches("(?s)2\n" + tag + "amy\n200\n能量值\n.*1\n" + tag + "bob\n800\n能量值\n.*"));
        // The competed-days count ends in its day unit.
        StandIn.await(() -> StandIn.shown(compete.findViewById(R.id.llCompetedDays)).endsWith(" 天\n"));
    }
}
