/*
 * Pairs the raw blacklist record with the blocked user's profile; getters and setters only, and
 * either field stays null until set.
 */
package com.ixvitix.ukee.api.model;

/**
 * A blacklist entry with the blocked user.
 */
public class BlackVO {
    private BlackDO black;
    private UserDO user;

    public BlackDO getBlack() {
        return black;
    }

    public void setBlack(BlackDO black) {
        this.black = black;
    }

    public UserDO getUser() {
        return user;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
