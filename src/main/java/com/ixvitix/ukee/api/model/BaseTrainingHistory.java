package com.ixvitix.ukee.api.model;

/**
 * Common face of a training record, whether from a plain training or a classroom one, so both
 * kinds can share one list, be sorted by time and be summed per day.
 */
public abstract class BaseTrainingHistory {

    /**
     * When the training was done, in epoch milliseconds.
     */
    public abstract long getTrainingTime();

    /**
     * Time spent on the training, in seconds.
     */
    public abstract int getSpeedTime();

    public abstract int getEnergyPoint();
}
