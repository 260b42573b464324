package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import java.util.Comparator;

/**
 * Has no state, so one shared instance serves every sort. The ordering itself is decided in
 * ClassroomMotionPresenter.
 */
final class MotionOrderComparator implements Comparator<ClassroomMotionDO> {
    private static final MotionOrderComparator INSTANCE = new MotionOrderComparator();

    private MotionOrderComparator() {
    }

    public static Comparator<ClassroomMotionDO> instance() {
        return INSTANCE;
    }

    @Override
    public int compare(ClassroomMotionDO motionDO, ClassroomMotionDO other) {
        return ClassroomMotionPresenter.access$1600(motionDO, other);
    }
}
