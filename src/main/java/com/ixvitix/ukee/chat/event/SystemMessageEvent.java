package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class SystemMessageEvent extends ChatEvent {

	public SystemMessageEvent(EMMessage message, boolean sender) {
		// Sent system messages take item type 7, received ones 8.
		super(
			sender
				? 7
				: 8);
		setMessage(message);
	}
}
