/*
 * Holds four integer counters under item type 0, with no logic beyond getters and setters.
 */
package com.ixvitix.ukee.home.training;

public class TrainingStats extends TrainingBase {

    private int duration;
    private int count;
    private int total;
    private int rate;

    public TrainingStats() {
        super(0);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    /**
     * Reads the field total; setTrainingDays() is its matching setter, so both names refer to the
     * same value.
     */
    public int getTrainingDays() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads rate, which setEnergyPoint() writes; no accessor uses the field's own name.
     */
    public int getEnergyPoint() {
        return rate;
    }

    public void setTrainingDays(int trainingDays) {
        this.total = trainingDays;
    }

    public void setEnergyPoint(int energyPoint) {
        this.rate = energyPoint;
    }
}
