/*
 * Pairs a userId with an energyPoint value as a serializable bean. Both are primitives that read 0
 * until set.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;

/**
 * <p>Title: TrainingRankEnergyPointDO</p>
 * <p>Description: 排行榜-能量点</p>
 */
public class TrainingRankEnergyPointDO implements Serializable {
    /**
     * Fixed serialization version, exposed by the static getter below.
     */
    private static final long serialVersionUID = 1L;

    private long userId;//用户id

    private int energyPoint;//能量点

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public long getUserId() {
        return userId;
    }

    public void setEnergyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
