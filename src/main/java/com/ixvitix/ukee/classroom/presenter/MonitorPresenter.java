/*
 * Presenter contract for a CandidateSelectView: loads candidates by id and shows one
 * MonitorCandidateVO.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.classroom.view.CandidateSelectView;
import com.ixvitix.ukee.mvp.Presenter;

public interface MonitorPresenter extends Presenter<CandidateSelectView> {

    void loadCandidates(long id);

    void showCandidate(MonitorCandidateVO candidates);
}
