package com.ixvitix.ukee.api.model;

/**
 * One attendance check of a classroom member. addTime is when it was made, in epoch
 * milliseconds. type tells the two kinds of check apart (1 or 2); the calendar draws type 1 green,
 * type 2 black and a day with both in both colours.
 */
public class ClassroomCheck {
    private long addTime;
    private int type;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
