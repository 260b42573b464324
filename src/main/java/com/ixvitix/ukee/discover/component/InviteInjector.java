/*
 * Declares the one injection entry point for InviteFriendActivity, implemented by
 * DaggerInviteComponent.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.view.impl.InviteFriendActivity;

public interface InviteInjector {

    void inject(InviteFriendActivity inviteFriendActivity);
}
