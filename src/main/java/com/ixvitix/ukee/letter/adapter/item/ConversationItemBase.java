/*
 * Common base for conversation rows, so ConversationAdapter can hold time headers and letters in
 * one list keyed by type code.
 */
package com.ixvitix.ukee.letter.adapter.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ConversationItemBase extends ItemTypeEntity {

    public ConversationItemBase(int itemType) {
        super(itemType);
    }

}
