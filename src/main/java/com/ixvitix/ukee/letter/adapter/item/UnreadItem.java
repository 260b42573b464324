/*
 * The unread row of the letter list, with type code 0 and the count it carries for display.
 */
package com.ixvitix.ukee.letter.adapter.item;

public class UnreadItem extends LetterItemBase {

    private int count;

    public UnreadItem(int count) {
        super(0);
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
