/*
 * Declares a single inject method that takes a ChatChatActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatChatActivity;

public interface ChatActivityInjector {
	void inject(ChatChatActivity subComponent);
}
