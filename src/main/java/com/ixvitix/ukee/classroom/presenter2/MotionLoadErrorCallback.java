/*
 * Handles a failed catalogue request by clearing loading and hiding progress while a view is
 * attached. allMotions stays null, so the next reset requests the catalogue again.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class MotionLoadErrorCallback implements StringCallback {
    private final ClassroomMotionPresenter presenter;

    private MotionLoadErrorCallback(ClassroomMotionPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(ClassroomMotionPresenter presenter) {
        return new MotionLoadErrorCallback(presenter);
    }

    @Override
    public void accept(String s) {
        if (presenter.view != null) {
            presenter.loading = false;
            presenter.view.hideProgress2();
        }
    }
}
