/*
 * Presenter contract for a MemberListView with a single timetable loader keyed by id.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.MemberListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface TimetablePresenter extends Presenter<MemberListView> {
    
    void loadTimetable(long id);
}
