/*
 * Base event pairing an EMConversation with a UserDO under an item type chosen by the subclass.
 * Both fields start null and are filled through setters after construction, so readers must expect
 * null until a producer sets them.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMConversation;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ConversationEvent extends ItemTypeEntity {
	private EMConversation conversation;
	private UserDO user;

	public ConversationEvent(int itemType) {
		super(itemType);
	}

	public UserDO getUser() {
		return user;
	}

	public void setConversation(EMConversation conversation) {
		this.conversation = conversation;
	}

	public void setUser(UserDO user) {
		this.user = user;
	}

	public EMConversation getConversation() {
		return conversation;
	}
}
