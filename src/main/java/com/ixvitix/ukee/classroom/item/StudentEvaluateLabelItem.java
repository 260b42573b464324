/*
 * Wraps one StudentEvaluateDO as a type 0 header row, whose type and time StudentEvaluateAdapter
 * shows.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.api.model.StudentEvaluateDO;

public class StudentEvaluateLabelItem extends StudentEvaluateBaseItem {
    private StudentEvaluateDO evaluate;

    public StudentEvaluateLabelItem(StudentEvaluateDO evaluate) {
        super(0);
        this.evaluate = evaluate;
    }

    public StudentEvaluateDO getEvaluate() {
        return evaluate;
    }
}
