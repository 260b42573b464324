/*
 * BaseEvent fixed at item type 5 that carries an int index. The constructor stores it through
 * setIndex, which can change it later.
 */
package com.ixvitix.ukee.chat.event;

public class IndexEvent extends BaseEvent {
    private int index;

    public IndexEvent(int index) {
        super(5);
        setIndex(index);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
