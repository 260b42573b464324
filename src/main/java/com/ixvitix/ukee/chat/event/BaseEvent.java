/*
 * Event base that only forwards its integer item type to ItemTypeEntity.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class BaseEvent extends ItemTypeEntity {
	public BaseEvent(int itemType) {
		super(itemType);
	}
}
