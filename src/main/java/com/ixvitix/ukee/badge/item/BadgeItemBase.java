/*
 * Common base for badge list entries. It adds nothing to ItemTypeEntity, so BadgeAdapter can hold
 * headers and badges in one list.
 */
package com.ixvitix.ukee.badge.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

/**
 * wrapped item for adapter
 */

public class BadgeItemBase extends ItemTypeEntity {

    public BadgeItemBase(int itemType) {
        super(itemType);
    }
}
