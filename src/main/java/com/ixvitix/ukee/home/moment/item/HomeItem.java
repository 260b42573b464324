/*
 * Base for home list entries; it only passes the item type up to ItemTypeEntity.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class HomeItem extends ItemTypeEntity {

    public HomeItem(int itemType) {
        super(itemType);
    }
}
