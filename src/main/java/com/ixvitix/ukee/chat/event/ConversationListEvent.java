/*
 * ConversationEvent fixed at item type 0, with conversation and user set afterwards.
 */
package com.ixvitix.ukee.chat.event;

public class ConversationListEvent extends ConversationEvent {

	public ConversationListEvent() {
		super(0);
	}
}
