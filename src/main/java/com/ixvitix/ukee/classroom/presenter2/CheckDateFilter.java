/*
 * Guava predicate used by refreshCalendar to keep only the checks whose add time falls in the
 * presenter's currentMonth, compared by year and month through isInCurrentMonth. Elements that are
 * not ClassroomCheck throw ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.google.common.base.Predicate;
import com.ixvitix.ukee.api.model.ClassroomCheck;

final class CheckDateFilter implements Predicate {
    private final ClassroomCheckPresenter presenter;

    private CheckDateFilter(ClassroomCheckPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(ClassroomCheckPresenter presenter) {
        return new CheckDateFilter(presenter);
    }

    @Override
    public boolean apply(Object val) {
        return ClassroomCheckPresenter.isInCurrentMonth(presenter, (ClassroomCheck) val);
    }
}
