/*
 * Carries one training's descriptive data as a serializable bean whose setters store values
 * unchanged and whose getters return them as stored. The numeric details are Integer wrappers, so
 * each may be null, and unboxing one into an int throws NullPointerException. trainingId is a
 * primitive long that starts at 0. Four int constants give the codes for the type field.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class TrainingDO implements Serializable {
    /**
     * Fixed serialization version that Java serialization checks when reading instances back; the
     * static getter below exposes it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Codes 0 to 3 for the type field. Nothing in this class checks that type holds one of them,
     * and type starts as null rather than TYPE_ALL.
     */
    public static final int TYPE_ALL = 0;

    public static final int TYPE_RECOVER = 1;

    public static final int TYPE_IMPROVE = 2;

    public static final int TYPE_ASSIST = 3;

    private long trainingId;

    private String trainingName;

    private String cover;

    private Integer energyPoint;

    private Integer period;

    private Integer level;

    private Integer totalTime;

    /**
     * A java.sql.Timestamp keeps millisecond time plus nanoseconds. The getter returns the same
     * mutable object that was set.
     */
    private Timestamp addTime;

    private String trainingExplainUrl;

    private String summary;

    private Integer type;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public String getCover() {
        return cover;
    }

    public Integer getEnergyPoint() {
        return energyPoint;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public String getTrainingExplainUrl() {
        return trainingExplainUrl;
    }

    public long getTrainingId() {
        return trainingId;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public Integer getType() {
        return type;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEnergyPoint(Integer energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrainingExplainUrl(String trainingExplainUrl) {
        this.trainingExplainUrl = trainingExplainUrl;
    }

    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
