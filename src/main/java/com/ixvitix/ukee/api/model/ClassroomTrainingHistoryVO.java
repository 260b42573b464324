/*
 * Joins a training history entry with its training, classroom and user. It exposes the entry's add
 * time, spend time and energy through BaseTrainingHistory overrides. Each override reads only from
 * history and returns 0 when history or the needed field is null.
 */
package com.ixvitix.ukee.api.model;

public class ClassroomTrainingHistoryVO extends BaseTrainingHistory {

    private ClassroomTrainingHistoryDO history;

    private ClassroomTrainingDO training;

    private ClassroomDO classroom;

    private UserDO user;

    public ClassroomTrainingHistoryDO getHistory() {
        return history;
    }

    public void setHistory(ClassroomTrainingHistoryDO history) {
        this.history = history;
    }

    public ClassroomTrainingDO getTraining() {
        return training;
    }

    public void setTraining(ClassroomTrainingDO training) {
        this.training = training;
    }

    public ClassroomDO getClassroom() {
        return classroom;
    }

    public void setClassroom(ClassroomDO classroom) {
        this.classroom = classroom;
    }

    public UserDO getUser() {
        return user;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }

    @Override
    public long getTrainingTime() {
        // Gives milliseconds since the epoch from Timestamp.getTime. A null history or a null
        // addTime both give 0.
        return history != null && history.getAddTime() != null ? history.getAddTime().getTime() : 0;
    }

    @Override
    public int getSpeedTime() {
        // Reports history's spendTime under the base-class name getSpeedTime, unboxed, with 0 when
        // history or the value is missing.
        return history != null && history.getSpendTime() != null ? history.getSpendTime() : 0;
    }

    @Override
    public int getEnergyPoint() {
        // Uses the history entry's energyPoint, not the training's, and yields 0 in both null
        // cases.
        return history != null && history.getEnergyPoint() != null ? history.getEnergyPoint() : 0;
    }
}
