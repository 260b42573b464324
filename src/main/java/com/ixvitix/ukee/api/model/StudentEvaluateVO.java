/*
 * Pairs one assessment with its list of per-motion records; the class does not check that each
 * record's evaluationId equals the assessment's id.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class StudentEvaluateVO {
    private StudentEvaluateDO evaluation;
    private List<StudentEvaluateRecordDO> records;

    public StudentEvaluateDO getEvaluation() {
        return evaluation;
    }

    public List<StudentEvaluateRecordDO> getRecords() {
        return records;
    }

    public void setEvaluation(StudentEvaluateDO evaluation) {
        this.evaluation = evaluation;
    }

    public void setRecords(List<StudentEvaluateRecordDO> records) {
        this.records = records;
    }

}
