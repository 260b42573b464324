/*
 * Passes a caller-chosen item type straight to ItemTypeEntity and adds nothing else.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class TypedItem extends ItemTypeEntity {

    public TypedItem(int itemType) {
        super(itemType);
    }
}
