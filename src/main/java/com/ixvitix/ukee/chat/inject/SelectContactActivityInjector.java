package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.view.impl.ChatSelectContactActivity;

public interface SelectContactActivityInjector {
	void inject(ChatSelectContactActivity subComponent);
}
