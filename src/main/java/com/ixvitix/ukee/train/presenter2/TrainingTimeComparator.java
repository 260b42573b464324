/*
 * Orders training histories by training time, casting both arguments to BaseTrainingHistory; one
 * stateless instance is shared through getInstance.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.model.BaseTrainingHistory;

import java.util.Comparator;

final class TrainingTimeComparator implements Comparator {
    private static final TrainingTimeComparator INSTANCE = new TrainingTimeComparator();

    private TrainingTimeComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        BaseTrainingHistory l = (BaseTrainingHistory) lhs;
        BaseTrainingHistory r = (BaseTrainingHistory) rhs;
        // Descending by training time
        long infolTime = l.getTrainingTime();
        long infor2Time = r.getTrainingTime();
        // Comparing explicitly, instead of subtracting, keeps long values from overflowing an int;
        // for example, 90 against 30 gives -1, so 90 sorts first.
        return infolTime > infor2Time ? -1 : (infolTime == infor2Time ? 0 : 1);
    }
}
