/*
 * Declares a single inject method that receives a FollowsActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.FollowsActivity;

public interface FollowsMembersInjector {
    void inject(FollowsActivity followsActivity);
}
