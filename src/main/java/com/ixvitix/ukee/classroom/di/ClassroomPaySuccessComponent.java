/*
 * Declares the injection entry point for ClassroomPaySuccessActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomPaySuccessActivity;

public interface ClassroomPaySuccessComponent {

    void inject(ClassroomPaySuccessActivity activity);

}
