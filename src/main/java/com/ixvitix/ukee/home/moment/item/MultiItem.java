/*
 * Base for like-list entries; it only passes the item type up to ItemTypeEntity.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class MultiItem extends ItemTypeEntity {

    public MultiItem(int itemType) {
        super(itemType);
    }
}
