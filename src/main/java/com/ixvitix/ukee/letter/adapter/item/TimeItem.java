/*
 * A conversation time header with type code 0, holding the raw long that ConversationAdapter
 * formats as day and time.
 */
package com.ixvitix.ukee.letter.adapter.item;

public class TimeItem extends ConversationItemBase {

    private long time;

    public TimeItem(long time) {
        super(0);
        this.time = time;
    }

    public long getTime() {
        return time;
    }

}
