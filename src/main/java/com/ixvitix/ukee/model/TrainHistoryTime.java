/*
 * Holds a date value and a seconds count as two longs, with plain getters and setters and no
 * conversion between them.
 */
package com.ixvitix.ukee.model;

public class TrainHistoryTime {
    private long date;
    private long seconds;

    public long getDate() {
        return date;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
