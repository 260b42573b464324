/*
 * Declares injection of dependencies into a ClassroomApplyActivity instance.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomApplyActivity;

public interface ClassroomApplyActivityComponent {
    void inject(ClassroomApplyActivity view);
}
