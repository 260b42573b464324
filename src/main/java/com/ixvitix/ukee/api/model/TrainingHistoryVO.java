/*
 * Wraps a training and one history record for display. It answers the base class's energy,
 * time-spent and training-time getters from the wrapped history, and returns 0 when the history or
 * the value is missing.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * <p>Title: TrainingHistoryVO</p>
 * <p>Description: 训练历史视图对象</p>
 */
public class TrainingHistoryVO extends BaseTrainingHistory {

    private TrainingDO training;

    private TrainingHistoryDO history;

    private List<BadgeObtainDO> obtainBadges;


    @Override
    public int getEnergyPoint() {
        // A null history yields 0 instead of throwing.
        return history != null ? history.getEnergyPoint() : 0;
    }

    public TrainingHistoryDO getHistory() {
        return history;
    }

    public List<BadgeObtainDO> getObtainBadges() {
        return obtainBadges;
    }

    @Override
    public int getSpeedTime() {
        // Checks spendTime for null before unboxing it. For example, a spendTime of 45 returns 45,
        // and null returns 0.
        return history != null && history.getSpendTime() != null ? history.getSpendTime() : 0;
    }

    public TrainingDO getTraining() {
        return training;
    }

    @Override
    public long getTrainingTime() {
        // Timestamp.getTime gives milliseconds since the epoch, so a Timestamp one second past it
        // returns 1000. A missing history or addTime returns 0L.
        return history != null && history.getAddTime() != null ? history.getAddTime().getTime() : 0L;
    }

    public void setHistory(TrainingHistoryDO history) {
        this.history = history;
    }

    public void setObtainBadges(List<BadgeObtainDO> obtainBadges) {
        this.obtainBadges = obtainBadges;
    }

    public void setTraining(TrainingDO training) {
        this.training = training;
    }

}
