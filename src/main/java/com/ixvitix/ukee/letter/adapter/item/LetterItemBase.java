/*
 * Common base for letter list rows; subclasses fix the type code, 0 for the unread row and 2 for a
 * letter.
 */
package com.ixvitix.ukee.letter.adapter.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class LetterItemBase extends ItemTypeEntity {

    public LetterItemBase(int itemType) {
        super(itemType);
    }

}
