/*
 * Forwards the self evaluation list from loadSelfEvaluations to
 * ClassroomMemberPresenter.handleSelfEvaluations, which shows it through the same view call as
 * other evaluations. A non-List value throws ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class MemberListCallback implements ValueCallback {
    private final ClassroomMemberPresenter presenter;

    private MemberListCallback(ClassroomMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMemberPresenter presenter) {
        return new MemberListCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomMemberPresenter.handleSelfEvaluations(presenter, (List) val);
    }
}
