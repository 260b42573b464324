/*
 * Declares the injection entry point for CourseActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.CourseActivity;

public interface CourseActivityComponent {

    void inject(CourseActivity activity);

}
