/*
 * Declares one method that injects dependencies into a ClassroomCourseDetailActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseDetailActivity;

public interface ClassroomCourseDetailInjector {
    void inject(ClassroomCourseDetailActivity app);
}
