/*
 * Groups a TrainingSubTypeDO with a list of TrainingVO entries for display. Both start as null and
 * are stored and returned as set.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * <p>Title: TrainingSubTypeVO</p>
 * <p>Description: 训练小类视图对象</p>
 */
public class TrainingSubTypeVO {

    private TrainingSubTypeDO trainingSubType;

    private List<TrainingVO> trainings;

    public TrainingSubTypeDO getTrainingSubType() {
        return trainingSubType;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if never set.
     */
    public List<TrainingVO> getTrainings() {
        return trainings;
    }

    public void setTrainingSubType(TrainingSubTypeDO trainingSubType) {
        this.trainingSubType = trainingSubType;
    }

    public void setTrainings(List<TrainingVO> trainings) {
        this.trainings = trainings;
    }
}
