/*
 * Gathers one ranking row for display: the user, the counted value, the rank position, a type
 * code, the like count and whether the viewer liked it. It is a plain bean with no logic, so rank
 * and likeNum are whatever the caller sets.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankDataWeekVO</p>
 * <p>Description: 训练排行榜</p>
 */
public class TrainingRankDataWeekVO {

    private long rankId;//排行id

    //用户基础数据
    private UserDO user;

    private int data;//达成的数量

    private int rank;//排名

    /**
     * A plain int with no codes defined in this class; it reads 0 until set.
     */
    private int type;

    private int likeNum;//训练点赞数量

    /**
     * Set separately from likeNum, and nothing here keeps the flag and the count in step.
     */
    private boolean liked;

    public int getData() {
        return data;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getRank() {
        return rank;
    }

    public long getRankId() {
        return rankId;
    }

    public int getType() {
        return type;
    }

    public UserDO getUser() {
        return user;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setData(int data) {
        this.data = data;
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

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
