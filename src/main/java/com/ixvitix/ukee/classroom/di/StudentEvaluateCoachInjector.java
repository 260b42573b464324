/*
 * Interface with one inject method taking a StudentEvaluateCoachActivity whose dependencies get
 * filled.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateCoachActivity;

public interface StudentEvaluateCoachInjector {
    void inject(StudentEvaluateCoachActivity studentEvaluateCoachActivity);
}
