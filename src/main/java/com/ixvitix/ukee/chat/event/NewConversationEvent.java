/*
 * ConversationEvent fixed at item type 1, with conversation and user set afterwards.
 */
package com.ixvitix.ukee.chat.event;

public class NewConversationEvent extends ConversationEvent {

	public NewConversationEvent() {
		super(1);
	}
}
