/*
 * Wraps a TrainingRankTimesWeekDO record with its user and like data for display, with no logic
 * beyond the getters and setters.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankTimesWeekVO</p>
 * <p>Description: 训练次数统计</p>
 */
public class TrainingRankTimesWeekVO {

    private UserDO user;

    /**
     * Null until setTimes runs, so calling getTimes().getTimes() on a fresh instance throws
     * NullPointerException.
     */
    private TrainingRankTimesWeekDO times;

    private int likeNum;//点赞数量

    /**
     * Independent of likeNum; nothing here keeps the flag and the count in step.
     */
    private boolean liked;//当前用户是否给点赞了

    public int getLikeNum() {
        return likeNum;
    }

    public TrainingRankTimesWeekDO getTimes() {
        return times;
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

    public void setTimes(TrainingRankTimesWeekDO times) {
        this.times = times;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
