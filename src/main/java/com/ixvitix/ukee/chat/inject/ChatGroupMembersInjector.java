/*
 * Contract with one method for injecting dependencies into a ChatGroupMembersActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatGroupMembersActivity;

public interface ChatGroupMembersInjector
{
	void inject(ChatGroupMembersActivity chatMembersActivity);
}
