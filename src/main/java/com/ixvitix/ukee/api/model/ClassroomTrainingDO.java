/*
 * Serializable record of one training scheduled in a classroom, with its time window as
 * java.sql.Timestamp values, a description and an energy value. The ids are primitive longs that
 * default to 0, while energyPoint is an Integer that stays null until set.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class ClassroomTrainingDO implements Serializable {
    /**
     * Fixed at 1, so serialized forms stay compatible across changes as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private long trainingId;
    private long classroomId;
    private Timestamp startTime;
    private Timestamp endTime;
    private String desc;
    private Integer energyPoint;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTrainingId() {
        return trainingId;
    }

    /**
     * Takes an int that widens into the long field, so ids above Integer.MAX_VALUE cannot be
     * passed here even though getTrainingId returns a long.
     */
    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the boxed value, so callers that unbox it into an int must handle null first.
     */
    public Integer getEnergyPoint() {
        return energyPoint;
    }

    public void setEnergyPoint(Integer energyPoint) {
        this.energyPoint = energyPoint;
    }
}
