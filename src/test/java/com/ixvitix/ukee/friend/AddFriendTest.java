/*
 * Exercises the add-friend screen reached from home: user search, follows made from search results
 * and from recommended moments, and a shared invitation. setUp signs in a Zed user and then Amy,
 * whose names share a suffix drawn from System.nanoTime, so searches match users of this run. Amy,
 * signed in last, is the user who acts unless Friends.logIn switches. Each follow is confirmed on
 * the server through the user service, not only on screen.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.row;
import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;
import com.ixvitix.ukee.user.view.impl.UserSearchActivity;
import com.ixvitix.ukee.util.PreferenceHelper;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding friends: the search found from the add-friend screen, a follow from its results or its recommended moments, an invitation shared. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {
    /**
     * The suffix is below 100000 and keeps this run's names apart from users left by other runs.
     */
    private final String name = "Zed" + System.nanoTime() % 100000;
    private UserDO zed;
    private UserDO amy;

    @Before
    public void setUp() {
        StandIn.start();
        zed = StandIn.signIn(name);
        amy = StandIn.signIn("Amy" + name);
    }

    private UserSearchActivity search() {
        AddFriendActivity add = Friends.fromHome(1, R.id.tvRightIcon);
        return StandIn.tap(add, R.id.tvSearch);
    }

    @Test
    public void aUserFoundByNameIsFollowedAndAnEmptyWordClearsTheList() {
        UserSearchActivity search = search();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recyclerView);
        StandIn.type(search, R.id.etSearch, name);
        // The toolbar shows the typed word and the cancel action.
        assertEquals(name + "\n取消\n", shown(search.findViewById(R.id.toolbar)));
        StandIn.click(row(list, name).findViewById(R.id.rlFollow));
        StandIn.await(() -> shown(row(list, name)).contains("已关注"));
        // The server's answer for the Zed and Amy pair reports followed.
        assertTrue(new ApiModule().getUserService().user(zed.getUserId(), amy.getUserId()).blockingFirst().getData().getFollowed());

        // Clearing the word empties the results back to the single hint row.
        StandIn.type(search, R.id.etSearch, "");
        StandIn.await(() -> shown(list).equals("搜索用户\n"));
    }

    @Test
    public void aUserWhoBlockedMeIsNotFound() {
        // A third user whose name also matches is added. Zed then blocks Amy, so Amy's search
        // leaves only that third user.
        StandIn.signIn(name + "b");
        Friends.logIn(zed);
        new ApiModule().getUserService().addBlack(zed.getUserId(), amy.getUserId()).blockingFirst();
        Friends.logIn(amy);
        UserSearchActivity search = search();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recyclerView);
        StandIn.type(search, R.id.etSearch, name);
        row(list, name + "b");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void myInvitationIsFetchedAndHandedToTheSharePlatform() {
        AddFriendActivity add = Friends.fromHome(1, R.id.tvRightIcon);
        String title = amy.getNickname() + " 邀请你一起训练";
        // The invitation title is fetched when the screen opens and stored in preferences, and the
        // wait keys on that.
        StandIn.await(() -> title.equals(PreferenceHelper.getString("share_user_title", "")));
        StandIn.click(add, R.id.llShareWechat);
        // ShareSDK.getLastShare answers what was last handed to the WeChat platform.
        java.util.Map<String, Object> shared = ShareSDK.getLastShare(Wechat.NAME);
        assertEquals(title, shared.get("title"));
        assertEquals(StandIn.start() + "share/users/" + amy.getUserId() + "/page", shared.get("url"));
    }

    @Test
    public void aRecommendedMomentsAuthorIsFollowedFromTheList() throws Exception {
        // Amy posts a public moment. Zed then sees it among the recommended moments and follows
        // its author from the row.
        com.ixvitix.ukee.dynamic.MomentsTest.post(com.ixvitix.ukee.dynamic.SignInMomentTest.training("Lunges"), name + " lunges", 1);
        Friends.logIn(zed);
        AddFriendActivity add = Friends.fromHome(1, R.id.tvRightIcon);
        RecyclerView list = (RecyclerView) add.findViewById(R.id.rvMoments);
        StandIn.click(row(list, name + " lunges").findViewById(R.id.tvFollow));
        StandIn.await(() -> new ApiModule().getUserService().user(amy.getUserId(), zed.getUserId()).blockingFirst().getData().getFollowed());
    }
}
