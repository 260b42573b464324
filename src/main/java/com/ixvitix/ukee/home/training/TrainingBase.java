/*
 * Serves as a base for training entities and only forwards an item type number to ItemTypeEntity.
 */
package com.ixvitix.ukee.home.training;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class TrainingBase extends ItemTypeEntity {

    public TrainingBase(int itemType) {
        super(itemType);
    }
}
