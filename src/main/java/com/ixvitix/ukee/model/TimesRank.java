package com.ixvitix.ukee.model;

/**
 * A rank row for the training-count board: how many trainings the user did.
 */
public class TimesRank extends Rank {
    private int times;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
