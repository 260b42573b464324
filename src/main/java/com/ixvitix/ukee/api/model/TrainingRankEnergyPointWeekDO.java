/*
 * Stores one energy-point record as a serializable bean with its own recordId, a rankId, the
 * userId, the energy value and addTime. The ids and the energy value are primitives that start at
 * 0, and addTime starts as null.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>Title: TrainingRankEnergyPointWeekDO</p>
 * <p>Description: 训练排行榜-能量点（每周）</p>
 */
public class TrainingRankEnergyPointWeekDO implements Serializable {

    /**
     * Fixed serialization version, exposed by the static getter.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three long ids are independent. Nothing here derives one from another or checks that any
     * of them is positive.
     */
    private long recordId;//记录id

    private long rankId;//排名id

    private long userId;//用户id

    private int energyPoint;//能量点

    /**
     * The getter returns the stored Timestamp object itself.
     */
    private Timestamp addTime;//添加时间

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public long getRankId() {
        return rankId;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getUserId() {
        return userId;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setEnergyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
