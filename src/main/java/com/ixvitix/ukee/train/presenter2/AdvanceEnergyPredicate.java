/*
 * Adapts the static check ClassroomTrainingPresenter.hasAdvanceEnergy into a Guava Predicate over
 * classroom motions, so that check can drive collection filtering.
 */
package com.ixvitix.ukee.train.presenter2;

import com.google.common.base.Predicate;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

final class AdvanceEnergyPredicate implements Predicate<ClassroomMotionDO> {
    /**
     * Holding no state, one shared instance serves every caller.
     */
    private static final AdvanceEnergyPredicate INSTANCE = new AdvanceEnergyPredicate();

    private AdvanceEnergyPredicate() {
    }

    public static Predicate<ClassroomMotionDO> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(ClassroomMotionDO input) {
        return ClassroomTrainingPresenter.hasAdvanceEnergy(input);
    }
}
