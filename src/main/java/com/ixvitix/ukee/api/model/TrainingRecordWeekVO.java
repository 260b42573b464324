/*
 * Holds a week's start and end dates as Strings together with a TrainingRecordVO. The dates are
 * neither parsed nor checked against each other.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRecordWeekVO</p>
 * <p>Description: 周视图类</p>
 */
public class TrainingRecordWeekVO {

    /**
     * Plain text, so its format is whatever the caller supplies. An end date before the start date
     * is stored just the same.
     */
    private String endDateOfWeek;

    private String startDateOfWeek;

    private TrainingRecordVO record;

    public String getEndDateOfWeek() {
        return endDateOfWeek;
    }

    public TrainingRecordVO getRecord() {
        return record;
    }

    public String getStartDateOfWeek() {
        return startDateOfWeek;
    }

    public void setEndDateOfWeek(String endDateOfWeek) {
        this.endDateOfWeek = endDateOfWeek;
    }

    public void setRecord(TrainingRecordVO record) {
        this.record = record;
    }

    public void setStartDateOfWeek(String startDateOfWeek) {
        this.startDateOfWeek = startDateOfWeek;
    }
}
