/*
 * Declares injection of dependencies into a ClassroomCommitteeDetailActivity instance.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeDetailActivity;

public interface ClassroomCommitteeDetailActivityComponent {
    void inject(ClassroomCommitteeDetailActivity view);
}
