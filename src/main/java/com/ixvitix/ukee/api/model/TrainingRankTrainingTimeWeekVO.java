/*
 * Wraps a TrainingRankTrainingTimeWeekDO record with its user and like data for display, storing
 * and returning each value unchanged.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankTrainingTimeWeekVO</p>
 * <p>Description: 训练时间统计</p>
 */
public class TrainingRankTrainingTimeWeekVO {

    private UserDO user;

    /**
     * Null until set, so callers must check it before reading the nested trainingTime.
     */
    private TrainingRankTrainingTimeWeekDO trainingTime;

    private int likeNum;//点赞数量

    /**
     * Independent of likeNum; nothing here keeps the flag and the count in step.
     */
    private boolean liked;//当前用户是否给点赞了

    public int getLikeNum() {
        return likeNum;
    }

    public TrainingRankTrainingTimeWeekDO getTrainingTime() {
        return trainingTime;
    }

    public UserDO getUser() {
        return user;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setTrainingTime(TrainingRankTrainingTimeWeekDO trainingTime) {
        this.trainingTime = trainingTime;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
