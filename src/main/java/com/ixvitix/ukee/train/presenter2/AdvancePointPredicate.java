/*
 * Guava Predicate that holds for a classroom motion whose advance energy point is above zero, via
 * ClassroomMotionPresenter.hasAdvanceEnergy; onAllClassroomMotionsLoaded filters with it.
 */
package com.ixvitix.ukee.train.presenter2;

import com.google.common.base.Predicate;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

final class AdvancePointPredicate implements Predicate<ClassroomMotionDO> {
    private static final AdvancePointPredicate INSTANCE = new AdvancePointPredicate();

    private AdvancePointPredicate() {
    }

    public static Predicate<ClassroomMotionDO> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(ClassroomMotionDO input) {
        // Energy point 5 with advance point 0 fails.
        return ClassroomMotionPresenter.hasAdvanceEnergy(input);
    }
}
