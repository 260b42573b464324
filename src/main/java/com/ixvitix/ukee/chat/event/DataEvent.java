/*
 * Base for data events that only forwards its item type to ItemTypeEntity.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class DataEvent extends ItemTypeEntity {

	public DataEvent(int itemType) {
		super(itemType);
	}
}
