/*
 * Interface with one inject method taking a ClassroomAnnouncementActivity whose dependencies an
 * implementer fills.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomAnnouncementActivity;

public interface ClassroomAnnouncementInjector {
    void inject(ClassroomAnnouncementActivity classroomAnnouncementActivity);
}
