/*
 * Checks that following back a fan and then ending that follow show up in the fans and follows
 * lists and in the counts on Amy's own detail. Bob follows Amy on the server before Amy logs in,
 * so he starts in her fans list. The steps must run in this order, because each check expects the
 * follow state that the click before it left.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.row;
import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.friend.view.impl.FansActivity;
import com.ixvitix.ukee.friend.view.impl.FollowsActivity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fans followed back and follows ended from their lists; the counts on the user's detail follow. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowsTest {

    @Test
    public void aFanFollowedBackThenUnfollowedChangesTheCounts() {
        StandIn.start();
        UserDO amy = StandIn.signIn("Amy");
        // The suffix is nanoTime modulo 10000, so 0 to 9999. It gives Bob a name that changes from
        // run to run, and the rows are found by that name.
        UserDO bob = StandIn.signIn("Bob" + System.nanoTime() % 10000);
        // follow takes the follower's id first, so Bob follows Amy and is already her fan when she
        // opens the list.
        Friends.follow(bob.getUserId(), amy.getUserId());
        Friends.logIn(amy);

        FansActivity fans = Friends.fromHome(4, R.id.llFans);
        RecyclerView list = (RecyclerView) fans.findViewById(R.id.recyclerView);
        View bobRow = row(list, bob.getNickname());
        assertTrue(shown(bobRow).contains("关注"));
        // The follow word stands in the follow button.
        assertTrue(shown(bobRow.findViewById(R.id.rlFollow)).endsWith(" 关注\n"));
        StandIn.click(bobRow.findViewById(R.id.rlFollow));
        // Following Bob back makes the follow mutual, so the row's label changes. The row is
        // searched for again because the list may bind a new view.
        StandIn.await(() -> shown(row(list, bob.getNickname())).contains("互相关注"));

        UserDetailActivity me = Friends.fromHome(4, R.id.rlMineInfo);
        // With Bob followed back, Amy has 1 follow and 1 fan.
        StandIn.await(() -> shown(me).contains("1 关注") && shown(me).contains("1 粉丝"));

        FollowsActivity follows = Friends.fromHome(4, R.id.llFollows);
        RecyclerView followed = (RecyclerView) follows.findViewById(R.id.recyclerView);
        StandIn.click(row(followed, bob.getNickname()).findViewById(R.id.rlFollow));
        StandIn.await(() -> !shown(row(followed, bob.getNickname())).contains("互相关注"));

        UserDetailActivity again = Friends.fromHome(4, R.id.rlMineInfo);
        // Unfollowing from the follows list drops Amy's follows to 0. Bob still follows her, so
        // the fan count stays 1.
        StandIn.await(() -> shown(again).contains("0 关注") && shown(again).contains("1 粉丝"));
    }
}
