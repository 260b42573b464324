/*
 * Declares a single inject method that takes a ChatSearchActivity.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatSearchActivity;

public interface SearchActivityInjector {
	void inject(ChatSearchActivity subComponent);
}
