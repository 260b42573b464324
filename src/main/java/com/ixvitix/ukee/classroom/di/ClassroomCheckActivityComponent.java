package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCheckActivity;

/**
 * Declares injection of dependencies into a ClassroomCheckActivity instance.
 */
public interface ClassroomCheckActivityComponent {
    void inject(ClassroomCheckActivity view);
}
