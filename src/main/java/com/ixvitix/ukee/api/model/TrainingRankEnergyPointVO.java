/*
 * Combines a user, that user's TrainingRankEnergyPointDO and like data into one display row. It
 * has no logic beyond storing and returning each value.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankEnergyPointVO</p>
 * <p>Description: 训练排行榜-基础信息</p>
 */
public class TrainingRankEnergyPointVO {

    private UserDO user;

    private TrainingRankEnergyPointDO energyPoint;

    /**
     * likeNum and liked are set independently, so nothing here keeps the count consistent with the
     * flag.
     */
    private int likeNum;//点赞数量

    private boolean liked;//当前用户是否给点赞了

    public TrainingRankEnergyPointDO getEnergyPoint() {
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

    public void setEnergyPoint(TrainingRankEnergyPointDO energyPoint) {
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
