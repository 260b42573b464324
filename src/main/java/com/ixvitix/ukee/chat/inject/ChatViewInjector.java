/*
 * Contract with one method for injecting dependencies into a ConversationListFragment.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ConversationListFragment;

public interface ChatViewInjector
{
	void inject(ConversationListFragment conversationListFragment);
}
