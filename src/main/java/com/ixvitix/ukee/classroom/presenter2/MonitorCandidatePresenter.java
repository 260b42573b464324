/*
 * Presenter for a monitor election. loadCandidates lists a classroom's candidates in the selection
 * view. showCandidate nominates one candidate by its id, then marks the local item as voted and
 * shows it as selected. The lifecycle overrides only forward to the base presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.classroom.view.CandidateSelectView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class MonitorCandidatePresenter extends BasePresenter<CandidateSelectView> implements MonitorPresenter {
    @NonNull
    private final MonitorCandidateApi classroomService;

    public MonitorCandidatePresenter(@NonNull MonitorCandidateApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void loadCandidates(long l) {
        classroomService.listCandidates(l, value -> {
            if (view != null)
                view.showCandidates((List) value);
        });
    }

    @Override
    public void showCandidate(MonitorCandidateVO vo) {
        // The voted flag is set on the passed item only inside the callback, after the nomination
        // call reports back.
        classroomService.nominateMonitor(vo.getCandidate().getId(), s -> {
            vo.setVoted(true);
            if (view != null)
                view.showSelected(vo);
        });
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
