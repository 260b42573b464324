/*
 * Declares one method that injects dependencies into an ApplyNewClassroomActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ApplyNewClassroomActivity;

public interface ApplyNewClassroomInjector {
    void inject(ApplyNewClassroomActivity app);
}
