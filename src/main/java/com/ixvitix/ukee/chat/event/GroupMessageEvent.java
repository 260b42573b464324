package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class GroupMessageEvent extends ChatEvent {

	public GroupMessageEvent(EMMessage message, boolean sender) {
		// Sent voice messages take item type 7, received ones 8.
		super(
			sender
				? 7
				: 8);
		setMessage(message);
	}
}
