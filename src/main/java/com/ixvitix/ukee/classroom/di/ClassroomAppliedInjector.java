/*
 * Interface with one inject method taking a ClassroomAppliedActivity to be populated.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomAppliedActivity;

public interface ClassroomAppliedInjector {
    void inject(ClassroomAppliedActivity classroomAppliedActivity);
}
