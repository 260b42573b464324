/*
 * Wraps one StudentEvaluateRecordDO as a type 1 row, whose motion and level StudentEvaluateAdapter
 * shows.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.api.model.StudentEvaluateRecordDO;

public class StudentRecordItem extends StudentEvaluateBaseItem {
    private StudentEvaluateRecordDO record;

    public StudentRecordItem(StudentEvaluateRecordDO record) {
        super(1);
        this.record = record;
    }

    public StudentEvaluateRecordDO getRecord() {
        return record;
    }
}
