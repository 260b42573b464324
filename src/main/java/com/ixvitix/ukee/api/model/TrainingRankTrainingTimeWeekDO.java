/*
 * Stores one training-time record as a serializable bean with a recordId, a rankId, the userId, an
 * int trainingTime and addTime. Setters store values as given. The primitives start at 0 and
 * addTime starts as null.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>Title: TrainingRankTrainingTimeWeekDO</p>
 * <p>Description: 每周训练时长统计</p>
 */
public class TrainingRankTrainingTimeWeekDO  implements Serializable {
    /**
     * Fixed serialization version, exposed by the static getter.
     */
    private static final long serialVersionUID = 1L;

    private long recordId;//记录id

    private long rankId;//排行id

    private long userId;//用户id

    /**
     * Held as an int with no unit fixed by this class; an unset value reads 0.
     */
    private int trainingTime;//训练时长

    /**
     * The getter returns the stored Timestamp object itself, not a copy.
     */
    private Timestamp addTime;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public long getRankId() {
        return rankId;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
