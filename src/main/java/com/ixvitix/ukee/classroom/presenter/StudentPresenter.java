/*
 * Presenter contract for a MonitorCandidateView with one loader fetching a student by id.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.MonitorCandidateView;
import com.ixvitix.ukee.mvp.Presenter;

public interface StudentPresenter extends Presenter<MonitorCandidateView> {

    void loadStudent(long studentId);
}
