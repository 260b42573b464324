package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import java.util.Comparator;

/**
 * Has no state, so one shared instance serves every sort. It puts required motions first.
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
        return motionDO.isRequired() && !other.isRequired() ? -1
                : !motionDO.isRequired() && other.isRequired() ? 1 : 0;
    }
}
