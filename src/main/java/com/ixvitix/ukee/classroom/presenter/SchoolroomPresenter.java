/*
 * Presenter contract for a SelectionView: loads one schoolroom within a classroom, or a
 * classroom's own details, by id.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.SelectionView;
import com.ixvitix.ukee.mvp.Presenter;

public interface SchoolroomPresenter extends Presenter<SelectionView> {

    void loadSchoolroomInClassroom(long classroomId, long schoolroomId);

    void loadSchoolroom(long classroomId);
}
