/*
 * Declares one method that injects dependencies into a ClassroomCourseVideoActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseVideoActivity;

public interface ClassroomCourseVideoInjector {
    void inject(ClassroomCourseVideoActivity app);
}
