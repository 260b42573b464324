/*
 * Base for rank slots: passes an item type up to ItemTypeEntity and makes each subclass supply a
 * Rank.
 */
package com.ixvitix.ukee.friend.rank;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;
import com.ixvitix.ukee.model.Rank;

public abstract class RankSlot extends ItemTypeEntity {

    public RankSlot(int itemType) {
        super(itemType);
    }

    public abstract Rank getRank();
}
