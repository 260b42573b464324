/*
 * Base for model list entries; it only passes the item type up to ItemTypeEntity.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ModelItem extends ItemTypeEntity {

    public ModelItem(int itemType) {
        super(itemType);
    }
}
