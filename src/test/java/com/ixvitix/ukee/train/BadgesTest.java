/*
 * Checks badges from winning to listing. Trainings are finished through HistoryTest.finish, whose
 * result lists the badges that finish won, and names joins them so a test can compare one string.
 * The second test feeds won badges to the win screen, shares from it and steps through them. It
 * then opens the mine tab's badge list to see them grouped by type with counts.
 */
package com.ixvitix.ukee.train;

import static com.ixvitix.ukee.train.HistoryTest.finish;
import static com.ixvitix.ukee.train.TrainsTest.text;
import static com.ixvitix.ukee.train.TrainsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.view.impl.MineBadgesActivity;
import com.ixvitix.ukee.badge.view.impl.ShareBadgeActivity;
import com.ixvitix.ukee.badge.view.impl.WinBadgeActivity;
import com.ixvitix.ukee.home.view.impl.HomeMineFragment;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.util.AppRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Badges: won by finished trainings as their rules say, shown when won, shared, and listed by type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BadgesTest {

    /**
     * The user who finishes every training; its nickname shows on the share card.
     */
    private UserDO me;

    @Before
    public void setUp() {
        StandIn.start();
        me = StandIn.signIn("Collector");
    }

    /**
     * Joins the names, each followed by ';', so one badge gives "初次训练;" and none gives "".
     */
    private static String names(List<BadgeObtainDO> won) {
        StringBuilder out = new StringBuilder();
        for (BadgeObtainDO b : won) out.append(b.getBadgeName()).append(';');
        return out.toString();
    }

    @Test
    public void aBadgeIsWonOnceWhenItsRuleHolds() {
        // The first finish of training 101 wins the first-training badge.
        assertEquals("初次训练;", names(finish(me, 101, "").getObtainBadges()));
        for (int i = 2; i <= 4; i++) {
            // The message names the finish that failed; finishes 2 to 4 win nothing.
            assertEquals("finish " + i, "", names(finish(me, 101, "").getObtainBadges()));
        }
        // 5 trainings of 20 energy each reach 100; 10 trainings are not reached yet.
        assertEquals("能量一百;", names(finish(me, 102, "").getObtainBadges()));
        // A sixth finish wins nothing more, since the energy badge is already won.
        assertEquals("", names(finish(me, 102, "").getObtainBadges()));
    }

    @Test
    public void wonBadgesShowOneByOneAndShareAndListUnderTheirTypes() {
        ArrayList<BadgeObtainDO> won = new ArrayList<>(finish(me, 103, "").getObtainBadges());
        BadgeObtainDO onlyId = new BadgeObtainDO();
        // A badge given only by id 3; the win screen later shows it as "能量一百", so the screen fills
        // in the name itself.
        onlyId.setBadgeId(3);
        won.add(onlyId);
        // Resolves the route to the win screen's intent, then adds the badges as a parcelable
        // list.
        Intent intent = AppRouter.resolve(RuntimeEnvironment.getApplication(), "badge/win");
        intent.putParcelableArrayListExtra("badges", won);
        WinBadgeActivity win = StandIn.launch(intent);
        StandIn.await(() -> "初次训练".equals(text(win, R.id.tvBadgeName)));
        assertTrue(StandIn.shown(win.getWindow().getDecorView()).contains("恭喜您获得新徽章\n初次训练\n分享\n继续\n"));

        StandIn.click(win, R.id.btnShare);
        ShareBadgeActivity share = (ShareBadgeActivity) StandIn.next(win);
        assertEquals("Collector", text(share, R.id.tvNickname));
        assertTrue(text(share, R.id.tvBadgeText).contains("获得了 初次训练 的新徽章"));
        assertTrue(StandIn.shown(share.getWindow().getDecorView()).contains("\n微信\n朋友圈\nQQ\n微博\n关闭\n"));
        // A picture of the card is uploaded and its address handed to the platform picked.
        java.util.Map<String, Object> before = cn.sharesdk.framework.ShareSDK.getLastShare(cn.sharesdk.sina.weibo.SinaWeibo.NAME);
        StandIn.click(share, R.id.llShareWeibo);
        // Compares references, so any new Weibo share ends the wait.
        StandIn.await(() -> cn.sharesdk.framework.ShareSDK.getLastShare(cn.sharesdk.sina.weibo.SinaWeibo.NAME) != before);
        // The image address must point under the server's files path, where the card picture was
        // uploaded.
        assertTrue(String.valueOf(cn.sharesdk.framework.ShareSDK.getLastShare(cn.sharesdk.sina.weibo.SinaWeibo.NAME).get("imageUrl")).startsWith(StandIn.start() + "files/"));

        // Each continue moves to the next badge, and the one after the last badge finishes the
        // screen.
        StandIn.click(win, R.id.btnGoOn);
        StandIn.await(() -> "能量一百".equals(text(win, R.id.tvBadgeName)));
        StandIn.click(win, R.id.btnGoOn);
        assertTrue(win.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Finds the mine fragment among those the main activity holds and clicks its badge
            // row.
            if (f instanceof HomeMineFragment) StandIn.click(f.getView().findViewById(R.id.llBadge));
        }
        MineBadgesActivity mine = (MineBadgesActivity) StandIn.next(main);
        View list = mine.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("训练次数\n (已获得1枚)\n初次训练\n"));
        // Types with no badge won still list their badges, with a count of zero.
        assertTrue(texts(list), texts(list).contains("训练十次\n\n能量\n (已获得0枚)\n能量一百\n\n"));
    }
}
