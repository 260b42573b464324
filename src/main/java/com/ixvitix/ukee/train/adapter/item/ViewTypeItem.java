/*
 * Base of TimedItem and TrainingItem; it just hands the item type to ItemTypeEntity.
 */
package com.ixvitix.ukee.train.adapter.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ViewTypeItem extends ItemTypeEntity {

    public ViewTypeItem(int itemType) {
        super(itemType);
    }
}
