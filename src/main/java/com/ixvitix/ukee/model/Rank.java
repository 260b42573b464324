/*
 * One ranking entry holding a position, a like count, liked and top flags, and the ranked user,
 * stored as given without checks.
 */
package com.ixvitix.ukee.model;

import com.ixvitix.ukee.api.model.UserDO;

public class Rank {
    private int likeNum;
    private boolean liked;
    private int rank;
    private boolean top;
    /**
     * The user object is stored by reference, so changes made to it elsewhere show through
     * getUser.
     */
    private UserDO user;

    public int getLikeNum() {
        return likeNum;
    }

    public int getRank() {
        return rank;
    }

    public UserDO getUser() {
        return user;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isTop() {
        return top;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
