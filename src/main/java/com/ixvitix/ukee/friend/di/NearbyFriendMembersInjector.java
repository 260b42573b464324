/*
 * Declares a single inject method that receives a NearbyFriendActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.NearbyFriendActivity;

public interface NearbyFriendMembersInjector {
    void inject(NearbyFriendActivity nearbyFriendActivity);

}
