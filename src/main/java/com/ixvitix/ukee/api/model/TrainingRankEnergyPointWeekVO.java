/*
 * Wraps a TrainingRankEnergyPointWeekDO record with its user and like data for display, storing
 * and returning each value as set.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankEnergyPointWeekVO</p>
 * <p>Description: 训练排行榜-能量点（每周）</p>
 */
public class TrainingRankEnergyPointWeekVO {

    /**
     * This nested record is null until set, so callers must check it before reading the energy
     * value.
     */
    private TrainingRankEnergyPointWeekDO energyPoint;//用户能量点

    private UserDO user;

    private int likeNum;//点赞数量

    /**
     * Kept apart from likeNum; the class does not keep the two in step.
     */
    private boolean liked;//当前用户是否给点赞了

    public TrainingRankEnergyPointWeekDO getEnergyPoint() {
        return energyPoint;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public UserDO getUser() {
        return user;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setEnergyPoint(TrainingRankEnergyPointWeekDO energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
