/*
 * Declares one method that injects dependencies into a ClassroomMembersActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomMembersActivity;

public interface ClassroomMembersInjector {
    void inject(ClassroomMembersActivity app);
}
