/*
 * Comparator that holds a list given at creation and passes it, with both motions, to
 * ClassroomTrainingPresenter.compareRequired for every comparison.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import java.util.Comparator;
import java.util.List;

final class RequiredFirstComparator implements Comparator<ClassroomMotionDO> {
    /**
     * Raw list held by reference and consulted on each comparison.
     */
    private final List list;

    private RequiredFirstComparator(List list) {
        this.list = list;
    }

    public static Comparator<ClassroomMotionDO> create(List list) {
        return new RequiredFirstComparator(list);
    }

    @Override
    public int compare(ClassroomMotionDO o1, ClassroomMotionDO o2) {
        return ClassroomTrainingPresenter.compareRequired(list, o1, o2);
    }
}
