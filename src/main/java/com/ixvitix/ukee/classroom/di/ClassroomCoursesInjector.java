/*
 * Declares one method that injects dependencies into a ClassroomCoursesActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCoursesActivity;

public interface ClassroomCoursesInjector {
    void inject(ClassroomCoursesActivity app);
}
