package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class ClassroomDetailErrorCallback implements StringCallback {
    private final ClassroomDetailPresenter presenter;

    private ClassroomDetailErrorCallback(
            ClassroomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(
            ClassroomDetailPresenter presenter) {
        return new ClassroomDetailErrorCallback(presenter);
    }

    @Override
    public void accept(String s) {
        // A failure must clear the flag too, or loadClassroom would ignore every later call. The error
        // text is not shown.
        presenter.loading = false;
        if (presenter.view != null) {
            presenter.view.hideProgress2();
        }
    }
}
