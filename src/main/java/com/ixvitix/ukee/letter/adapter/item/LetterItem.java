/*
 * A letter row in the letter list, always created with type code 2, holding the letter to show and
 * to pass on when clicked.
 */
package com.ixvitix.ukee.letter.adapter.item;

import com.ixvitix.ukee.api.model.LetterVO;

public class LetterItem extends LetterItemBase {

    private LetterVO letterVO;

    public LetterItem(LetterVO letterVO) {
        super(2);
        this.letterVO = letterVO;
    }

    public LetterVO getLetterVO() {
        return letterVO;
    }

}
