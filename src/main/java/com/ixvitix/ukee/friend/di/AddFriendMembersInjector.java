/*
 * Declares a single inject method that receives an AddFriendActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;

public interface AddFriendMembersInjector {
    void inject(AddFriendActivity addFriendActivity);

}
