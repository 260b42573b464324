/*
 * Holds the row type that the quick-adapter library reads through MultiItemEntity.getItemType. A
 * multi-type adapter uses that value to choose each row's layout.
 */
package com.ixvitix.ukee.base.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemTypeEntity implements MultiItemEntity{
    protected int itemType;

    public ItemTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The type can be changed after construction. A changed value must still match a type
     * registered with the adapter.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
