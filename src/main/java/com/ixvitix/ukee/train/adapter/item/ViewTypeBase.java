/*
 * Base of LabelItem and TextItem; it just hands the item type to ItemTypeEntity.
 */
package com.ixvitix.ukee.train.adapter.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ViewTypeBase extends ItemTypeEntity {
    public ViewTypeBase(int itemType) {
        super(itemType);
    }
}
