package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.EvaluationView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Bound to an EvaluationView; a user's evaluations need both the classroom and the member id.
 */
public interface AttendancePresenter extends Presenter<EvaluationView> {

    void loadSelfEvaluations(long classroomId);

    void loadUserEvaluations(long classroomId, long classroomMemberId);

    void loadClassroom(long classroomId);

    void loadMember(long memberId);
}
