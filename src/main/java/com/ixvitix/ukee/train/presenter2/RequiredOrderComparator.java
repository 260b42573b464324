/*
 * Comparator that puts required classroom motions before optional ones through
 * ClassroomMotionListPresenter.compareRequired; onAllMotionsLoaded sorts with its shared instance.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import java.util.Comparator;

final class RequiredOrderComparator implements Comparator<ClassroomMotionDO> {
    /**
     * Stateless, so one instance is shared.
     */
    private static final RequiredOrderComparator INSTANCE = new RequiredOrderComparator();

    private RequiredOrderComparator() {
    }

    public static Comparator<ClassroomMotionDO> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(ClassroomMotionDO o1, ClassroomMotionDO o2) {
        return ClassroomMotionListPresenter.compareRequired(o1, o2);
    }
}
