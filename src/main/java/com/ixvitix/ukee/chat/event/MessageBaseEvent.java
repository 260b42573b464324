/*
 * Base for message events that passes its item type unchanged to ItemTypeEntity.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class MessageBaseEvent extends ItemTypeEntity {

	public MessageBaseEvent(int itemType) {
		super(itemType);
	}
}
