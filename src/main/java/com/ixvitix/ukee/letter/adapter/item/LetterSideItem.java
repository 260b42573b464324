/*
 * A letter in a conversation; its type code, 1 when isLeft is true and 2 otherwise, picks the side
 * ConversationAdapter draws it on.
 */
package com.ixvitix.ukee.letter.adapter.item;

import com.ixvitix.ukee.api.model.LetterVO;

public class LetterSideItem extends ConversationItemBase {

    private LetterVO letterVO;

    public LetterSideItem(LetterVO letterVO, boolean isLeft) {
        super(isLeft ? 1 : 2);
        this.letterVO = letterVO;
    }

    public LetterVO getLetterVO() {
        return letterVO;
    }

}
