/*
 * DataEvent fixed at item type 1 that carries a title, an EMConversation and a list of EMMessage,
 * all null until their setters run. setMessages keeps the list reference it is given, so later
 * changes to that list show through getMessages.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageListEvent extends DataEvent {
	private String title;
	private EMConversation conversation;
	private List<EMMessage> messages;

	public MessageListEvent() {
		super(1);
	}

	public String getTitle() {
		return title;
	}

	public void setConversation(EMConversation conversation) {
		this.conversation = conversation;
	}

	public void setMessages(List<EMMessage> messages) {
		this.messages = messages;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public EMConversation getConversation() {
		return conversation;
	}

	public List<EMMessage> getMessages() {
		return messages;
	}
}
