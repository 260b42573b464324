/*
 * Declares a single inject method that takes a ChatSelectGroupMemberActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatSelectGroupMemberActivity;

public interface SelectGroupMemberActivityInjector {
	void inject(ChatSelectGroupMemberActivity subComponent);
}
