/*
 * Declares one method that injects dependencies into a ClassroomDetailActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomDetailActivity;

public interface ClassroomDetailInjector {
    void inject(ClassroomDetailActivity app);
}
