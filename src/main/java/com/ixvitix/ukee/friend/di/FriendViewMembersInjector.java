/*
 * Declares a single inject method that receives a RankFragment instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.RankFragment;

public interface FriendViewMembersInjector {
    void inject(RankFragment rankFragment);
}
