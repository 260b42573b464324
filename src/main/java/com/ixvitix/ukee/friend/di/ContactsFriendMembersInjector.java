/*
 * Declares a single inject method that receives a ContactsFriendActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.ContactsFriendActivity;

public interface ContactsFriendMembersInjector {
    void inject(ContactsFriendActivity contactsFriendActivity);
}
