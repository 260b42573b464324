/*
 * Orders motions by their position in a reference list, so sorting a copy of query results puts
 * them in training order.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.model.MotionDO;

import java.util.Comparator;
import java.util.List;

final class MotionComparator implements Comparator {
    private final List motions;

    private MotionComparator(List motions) {
        this.motions = motions;
    }

    public static Comparator of(List motions) {
        return new MotionComparator(motions);
    }

    @Override
    public int compare(Object o, Object o2) {
        // Positions come from List.indexOf, so matching relies on MotionDO.equals. If either
        // motion is absent, the pair compares as 0. For example, indexes 2 and 0 give 2, so the
        // first motion sorts after the second.
        return motions.contains((MotionDO) o) && motions.contains((MotionDO) o2) ? motions.indexOf((MotionDO) o)
                - motions.indexOf((MotionDO) o2) : 0;
    }
}
