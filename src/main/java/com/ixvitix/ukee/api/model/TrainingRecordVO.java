/*
 * Gathers training statistics and two history lists, TrainingHistoryVO entries and
 * ClassroomTrainingHistoryVO entries, into one view object filled through setters. Every numeric
 * field is an Integer and every list may be null. Nothing here sums, counts or derives one value
 * from another, so callers must fill and null-check each field.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * <p>Title: TrainingRecordVO</p>
 * <p>Description: 训练记录视图对象</p>
 */
public class TrainingRecordVO {

    /**
     * 训练时长
     */
    private Integer trainingTime;

    /**
     * 在训练室的训练天数
     */
    private Integer trainingDays;

    /**
     * 连续训练天数（在训练教室）
     */
    private Integer historyContinuousTrainingDays;
    /**
     * 训练室训练历史
     */
    private List<TrainingHistoryVO> histories;

    /**
     * 连续训练天数（在课程里）
     */
    private Integer continuousTrainingDays;

    /**
     * 在课堂的训练次数
     */
    private Integer finishTimes;
    /**
     * 课堂训练历史
     */
    private List<ClassroomTrainingHistoryVO> classroomHistories;

    /**
     * 获取的能量点
     */
    private Integer energyPoint;

    /**
     * Returns the stored classroom list itself, so a caller's changes to it are visible through
     * this object.
     */
    public List<ClassroomTrainingHistoryVO> getClassroomHistories() {
        return classroomHistories;
    }

    public Integer getContinuousTrainingDays() {
        return continuousTrainingDays;
    }

    /**
     * Null on a fresh instance, so unboxing it into an int throws NullPointerException.
     */
    public Integer getEnergyPoint() {
        return energyPoint;
    }

    public Integer getFinishTimes() {
        return finishTimes;
    }

    /**
     * Returns the stored list itself, not a copy, so later calls see edits a caller makes.
     */
    public List<TrainingHistoryVO> getHistories() {
        return histories;
    }

    /**
     * Kept apart from continuousTrainingDays. The two streak counts are set separately and never
     * compared here.
     */
    public Integer getHistoryContinuousTrainingDays() {
        return historyContinuousTrainingDays;
    }

    public Integer getTrainingDays() {
        return trainingDays;
    }

    /**
     * Null until setTrainingTime runs. Callers converting it to int must check for null first.
     */
    public Integer getTrainingTime() {
        return trainingTime;
    }

    public void setClassroomHistories(List<ClassroomTrainingHistoryVO> classroomHistories) {
        this.classroomHistories = classroomHistories;
    }

    public void setContinuousTrainingDays(Integer continuousTrainingDays) {
        this.continuousTrainingDays = continuousTrainingDays;
    }

    public void setEnergyPoint(Integer energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setFinishTimes(Integer finishTimes) {
        this.finishTimes = finishTimes;
    }

    public void setHistories(List<TrainingHistoryVO> histories) {
        this.histories = histories;
    }

    public void setHistoryContinuousTrainingDays(Integer historyContinuousTrainingDays) {
        this.historyContinuousTrainingDays = historyContinuousTrainingDays;
    }

    public void setTrainingDays(Integer trainingDays) {
        this.trainingDays = trainingDays;
    }

    public void setTrainingTime(Integer trainingTime) {
        this.trainingTime = trainingTime;
    }
}
