package com.ixvitix.ukee.classroom.presenter2;

import com.google.common.base.Predicate;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

/**
 * Has no state, so one shared predicate is reused. It passes the motions with an advance energy point.
 */
final class MotionFilter implements Predicate<ClassroomMotionDO> {
    private static final MotionFilter INSTANCE = new MotionFilter();

    private MotionFilter() {
    }

    public static Predicate<ClassroomMotionDO> instance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(ClassroomMotionDO motionDO) {
        return motionDO.getAdvanceEnergyPoint() > 0;
    }
}
