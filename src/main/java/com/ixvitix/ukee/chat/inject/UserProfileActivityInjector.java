/*
 * Declares a single inject method that takes a ChatUserProfileActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatUserProfileActivity;

public interface UserProfileActivityInjector {
	void inject(ChatUserProfileActivity subComponent);
}
