/*
 * Handles a failed getTraining request from ClassroomMotionPresenter.markMotion by clearing the
 * loading flag, hiding progress and showing the error text.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class MotionErrorCallback implements StringCallback {
    private final ClassroomMotionPresenter presenter;

    private MotionErrorCallback(ClassroomMotionPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(ClassroomMotionPresenter presenter) {
        return new MotionErrorCallback(presenter);
    }

    @Override
    public void accept(String s) {
        // With no view attached, nothing happens, and the flag is not reset either.
        if (presenter.view != null) {
            presenter.loading = false;
            presenter.view.hideProgress2();
            presenter.view.setMotionText(s);
        }
    }
}
