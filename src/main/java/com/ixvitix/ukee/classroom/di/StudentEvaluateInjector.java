/*
 * Interface with one inject method taking a StudentEvaluateActivity to be populated.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateActivity;

public interface StudentEvaluateInjector {
    void inject(StudentEvaluateActivity studentEvaluateActivity);
}
