/*
 * Presenter contract for a SchoolroomListView with a single loader of a classroom's schoolrooms.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.SchoolroomListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ClassroomListPresenter extends Presenter<SchoolroomListView> {

    void loadSchoolrooms(long classroomId);
}
