package com.ixvitix.ukee.model;

/**
 * A rank row for the training-time board. seconds is the training time in seconds; the list
 * shows it in whole minutes.
 */
public class TimeRank extends Rank {
    private int seconds;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
