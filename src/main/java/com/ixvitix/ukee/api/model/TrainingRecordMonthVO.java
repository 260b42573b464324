/*
 * Pairs an int month with a TrainingRecordVO. month reads 0 until set, and record reads null.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRecordMonthVO</p>
 * <p>Description: 月视图类</p>
 */
public class TrainingRecordMonthVO {

    /**
     * Any int is accepted. The class does not fix whether months count from 0 or 1.
     */
    private int month;

    private TrainingRecordVO record;

    public int getMonth() {
        return month;
    }

    public TrainingRecordVO getRecord() {
        return record;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRecord(TrainingRecordVO record) {
        this.record = record;
    }
}
