/*
 * Pairs a java.sql.Date day with a TrainingRecordVO. Both start as null and are stored and
 * returned unchanged.
 */
package com.ixvitix.ukee.api.model;

import java.sql.Date;

/**
 * <p>Title: TrainingRecordDailyVO</p>
 * <p>Description: 日视图类</p>
 */
public class TrainingRecordDailyVO {

    /**
     * java.sql.Date carries only a date, and the getter returns the stored object itself.
     */
    private Date day;

    private TrainingRecordVO record;

    public Date getDay() {
        return day;
    }

    public TrainingRecordVO getRecord() {
        return record;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setRecord(TrainingRecordVO record) {
        this.record = record;
    }
}
