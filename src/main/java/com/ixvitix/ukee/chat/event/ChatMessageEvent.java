/*
 * Wraps one EMMessage as a ChatEvent whose item type is 1 when sender is true and 2 otherwise.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class ChatMessageEvent extends ChatEvent {

		public ChatMessageEvent(EMMessage message, boolean sender) {
			super(
				sender
					? 1
					: 2);
			setMessage(message);
		}
	}
