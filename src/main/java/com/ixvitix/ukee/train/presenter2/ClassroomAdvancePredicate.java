/*
 * Guava Predicate that holds for a classroom motion whose advance energy point is above zero, via
 * ClassroomMotionListPresenter.hasAdvanceEnergy; onAllMotionsLoaded filters with it.
 */
package com.ixvitix.ukee.train.presenter2;

import com.google.common.base.Predicate;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

final class ClassroomAdvancePredicate implements Predicate<ClassroomMotionDO> {
    private static final ClassroomAdvancePredicate INSTANCE = new ClassroomAdvancePredicate();

    private ClassroomAdvancePredicate() {
    }

    public static Predicate<ClassroomMotionDO> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(ClassroomMotionDO input) {
        // Only the advance point counts, so 0 fails.
        return ClassroomMotionListPresenter.hasAdvanceEnergy(input);
    }
}
