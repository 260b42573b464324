/*
 * Handles a failed member-list request by hiding the progress shown by
 * ClassroomMembersPresenter.loadTimetable. The error text is discarded, and nothing else on the
 * view changes.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class ClassroomMembersErrorCallback implements StringCallback {
    private final ClassroomMembersPresenter presenter;

    private ClassroomMembersErrorCallback(
            ClassroomMembersPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(
            ClassroomMembersPresenter presenter) {
        return new ClassroomMembersErrorCallback(presenter);
    }

    @Override
    public void accept(String s) {
        if (presenter.view != null) {
            presenter.view.hideProgress2();
        }
    }
}
