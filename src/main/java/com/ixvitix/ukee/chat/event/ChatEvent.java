/*
 * Chat event with an item type chosen by the subclass, plus an EMMessage and text content. Both
 * are set after construction through setters and stay null until then.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ChatEvent extends ItemTypeEntity {
	private EMMessage message;

	private String content;

	public ChatEvent(int itemType) {
		super(itemType);
	}

	public String getContent() {
		return content;
	}

	public void setMessage(EMMessage message) {
		this.message = message;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public EMMessage getMessage() {
		return message;
	}
}
