/*
 * Thin ItemTypeEntity subclass that only passes its item type upward.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class BaseItem extends ItemTypeEntity {

    public BaseItem(int itemType) {
        super(itemType);
    }
}
