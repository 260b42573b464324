/*
 * Serializable record of one training history entry: the user and training, the count and time
 * spent, energy, a feeling note with its type, picture data and when it was added. Most numeric
 * fields are boxed Integers that stay null until set. historyId and feelingType are primitives
 * that default to 0. historyId can be written through either setHistoryId or setId.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class ClassroomTrainingHistoryDO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int, unlike the long ids of the other records here, so it cannot hold values above
     * Integer.MAX_VALUE.
     */
    private int historyId;
    private Integer userId;
    /**
     * An Integer here, while ClassroomTrainingDO keeps trainingId as a long, so matching the two
     * needs a null check and a widening conversion.
     */
    private Integer trainingId;
    private Integer times;
    /**
     * May be null. ClassroomTrainingHistoryVO maps a null value to 0 when it reports the time.
     */
    private Integer spendTime;
    private Integer energyPoint;
    private String feelingContent;
    private int feelingType;
    /**
     * All picture data lives in one string, and this class does no splitting or parsing of it.
     */
    private String trainingPictures;
    private Timestamp addTime;

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(Integer spendTime) {
        this.spendTime = spendTime;
    }

    public Integer getEnergyPoint() {
        return energyPoint;
    }

    public void setEnergyPoint(Integer energyPoint) {
        this.energyPoint = energyPoint;
    }

    public String getFeelingContent() {
        return feelingContent;
    }

    public void setFeelingContent(String feelingContent) {
        this.feelingContent = feelingContent;
    }

    public int getFeelingType() {
        return feelingType;
    }

    public void setFeelingType(int feelingType) {
        this.feelingType = feelingType;
    }

    public String getTrainingPictures() {
        return trainingPictures;
    }

    public void setTrainingPictures(String trainingPictures) {
        this.trainingPictures = trainingPictures;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    /**
     * Has the same effect as setHistoryId, since both write historyId, so either name populates
     * the id.
     */
    public void setId(int historyId) {
        this.historyId = historyId;
    }
}
