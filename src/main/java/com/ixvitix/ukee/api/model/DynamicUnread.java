/*
 * Pairs an unread like count with a user. likeNum defaults to 0 and user to null until set.
 */
package com.ixvitix.ukee.api.model;

public class DynamicUnread {

    private int likeNum;

    private UserDO user;

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public UserDO getUser() {
        return user;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
