/*
 * Loads evaluation data for a classroom member through ClassroomEvaluateApi and shows it on an
 * EvaluationView. Each load method sends one request with a fresh callback, and each callback
 * calls one static handler, which updates the view only when one is attached. Self evaluations and
 * a member's evaluations both end in showEvaluations, so whichever reply arrives last fills the
 * list.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.classroom.view.EvaluationView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class ClassroomMemberPresenter extends BasePresenter<EvaluationView>
        implements AttendancePresenter {
    @NonNull private final ClassroomEvaluateApi model;

    public ClassroomMemberPresenter(@NonNull ClassroomEvaluateApi model) {
        this.model = model;
    }

    static void handleMember(ClassroomMemberPresenter presenter, ClassroomMemberVO member) {
        if (presenter.view != null) {
            // A member level above zero marks the evaluation as submitted, and the coach
            // evaluation flag decides whether evaluating is enabled.
            presenter.view.setSubmitted(member.getMember().getLevel() > 0);
            presenter.view.setEvaluationEnabled(member.isHasCoachEvaluation());
        }
    }

    static void handleClassroom(ClassroomMemberPresenter presenter, ClassroomVO classroom) {
        if (presenter.view != null) {
            presenter.view.setMemberId(classroom.getMemberId());
        }
    }

    static void handleEvaluations(ClassroomMemberPresenter presenter, List list) {
        if (presenter.view != null) {
            presenter.view.showEvaluations(list);
        }
    }

    static void handleSelfEvaluations(ClassroomMemberPresenter presenter, List list) {
        if (presenter.view != null) {
            presenter.view.showEvaluations(list);
        }
    }

    @Override
    public void loadSelfEvaluations(long classroomId) {
        model.listSelfEvaluates(classroomId, MemberListCallback.create(this));
    }

    @Override
    public void loadUserEvaluations(long classroomId, long memberId) {
        // memberId chooses whose evaluations are listed; the reply reaches handleEvaluations
        // through CoachListCallback.
        model.listEvaluates(classroomId, memberId, CoachListCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void loadClassroom(long classroomId) {
        model.getEvaluateClassroom(classroomId, ClassroomInfoCallback.create(this));
    }

    @Override
    public void loadMember(long memberId) {
        model.getEvaluateMember(memberId, MemberInfoCallback2.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }
}
