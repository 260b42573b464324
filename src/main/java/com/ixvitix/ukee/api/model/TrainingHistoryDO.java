/*
 * Holds one training-history record as a serializable bean that ties a trainingId and a userId to
 * the energy, feeling, pictures, counts and timing of that record. Setters store values unchanged
 * and getters return them as stored. The long and int fields default to 0, while the Integer and
 * String ones default to null. TrainingHistoryVO's getters guard against null for spendTime and
 * addTime.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class TrainingHistoryDO implements Serializable {
    /**
     * Fixed serialization version that Java serialization checks when reading instances back; the
     * static getter below exposes it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Two separate long identifiers, historyId and id, are kept side by side. Each has its own
     * setter, and neither is derived from the other.
     */
    private long historyId;

    private long id;

    private long trainingId;

    /**
     * A primitive int, so it reads 0 when never set, unlike the Integer fields beside it.
     */
    private int energyPoint;

    private Integer feelingType;

    private Integer times;

    private String feelingContent;

    private String trainingPictures;

    private long userId;

    private Timestamp addTime;

    /**
     * May be null. TrainingHistoryVO.getSpeedTime turns null into 0 before returning it as an int.
     */
    private Integer spendTime;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public String getFeelingContent() {
        return feelingContent;
    }

    public Integer getFeelingType() {
        return feelingType;
    }

    public long getHistoryId() {
        return historyId;
    }

    public long getId() {
        return id;
    }

    public Integer getSpendTime() {
        return spendTime;
    }

    public Integer getTimes() {
        return times;
    }

    public long getTrainingId() {
        return trainingId;
    }

    public String getTrainingPictures() {
        return trainingPictures;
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

    public void setFeelingContent(String feelingContent) {
        this.feelingContent = feelingContent;
    }

    public void setFeelingType(Integer feelingType) {
        this.feelingType = feelingType;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSpendTime(Integer spendTime) {
        this.spendTime = spendTime;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
    }

    public void setTrainingPictures(String trainingPictures) {
        this.trainingPictures = trainingPictures;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
