/*
 * Plain bean of two user ids with getters and setters; both are primitive longs, so an unset id
 * reads 0.
 */
package com.ixvitix.ukee.api.model;

/**
 * A blacklist entry: userId has blocked toUserId.
 */
public class BlackDO {
    private long userId;
    private long toUserId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }
}
