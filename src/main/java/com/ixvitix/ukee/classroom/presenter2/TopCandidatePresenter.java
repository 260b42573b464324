/*
 * Presenter that loads a classroom's monitor candidates and picks the one with the most votes. It
 * shows that candidate's head portrait and display name through the view's error and warning
 * slots, then passes the whole list to the view. The lifecycle overrides only forward to the base
 * presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.classroom.view.MonitorCandidateView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class TopCandidatePresenter extends BasePresenter<MonitorCandidateView> implements StudentPresenter {
    @NonNull
    private final MonitorCandidateQueryApi classroomService;

    public TopCandidatePresenter(@NonNull MonitorCandidateQueryApi service) {
        this.classroomService = service;
    }

    @Override
    public void loadStudent(long l) {
        classroomService.listCandidates(l, value -> {
            List candidates = (List) value;
            if (candidates != null && view != null) {
                // the first candidate with the highest vote count
                int maxRank = -1;
                MonitorCandidateVO vo = null;
                for (MonitorCandidateVO i : (Iterable<MonitorCandidateVO>) candidates) {
                    if (i.getCandidate().getVoteCount() > maxRank) {
                        vo = i;
                        maxRank = i.getCandidate().getVoteCount();
                    }
                }
                if (vo != null) {
                    view.showError(vo.getUser().getHeadPortrait());
                    // The student identity name is shown when it exists and is non-empty;
                    // otherwise the user's nickname is shown.
                    if (vo.getStudentIdentity() != null && !TextUtils.isEmpty(vo.getStudentIdentity().getName())) {
                        view.showWarning(vo.getStudentIdentity().getName());
                    } else {
                        view.showWarning(vo.getUser().getNickname());
                    }
                }
            }
            // This runs even when the list is null, so the view may receive null.
            if (view != null)
                view.showCandidates(candidates);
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
