/*
 * Interface with one inject method taking a ClassroomUploadPresenter, the presenter
 * StudentEvaluateCoachModule creates.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.presenter2.ClassroomUploadPresenter;

public interface StudentEvaluateCoachViewImplInjector {
    void inject(ClassroomUploadPresenter classroomUploadPresenter);
}
