/*
 * Declares one method that injects dependencies into a ClassroomCompleteActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCompleteActivity;

public interface ClassroomCompleteInjector {
    void inject(ClassroomCompleteActivity app);
}
