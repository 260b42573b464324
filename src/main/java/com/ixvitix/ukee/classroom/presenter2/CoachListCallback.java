/*
 * Forwards the list from ClassroomMemberPresenter.loadUserEvaluations to handleEvaluations, which
 * shows it on the attached view. A value that is not a List throws ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class CoachListCallback implements ValueCallback {
    private final ClassroomMemberPresenter presenter;

    private CoachListCallback(ClassroomMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMemberPresenter presenter) {
        return new CoachListCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomMemberPresenter.handleEvaluations(presenter, (List) val);
    }
}
