/*
 * Presenter contract for a MemberDetailView with one loader fetching a schedule by id.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.MemberDetailView;
import com.ixvitix.ukee.mvp.Presenter;

public interface SchedulePresenter extends Presenter<MemberDetailView> {
    
    void loadSchedule(long id);
}
