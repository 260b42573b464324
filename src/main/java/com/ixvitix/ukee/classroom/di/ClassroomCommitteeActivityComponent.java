/*
 * Declares injection of dependencies into a ClassroomCommitteeActivity instance.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeActivity;

public interface ClassroomCommitteeActivityComponent {
    void inject(ClassroomCommitteeActivity view);
}
