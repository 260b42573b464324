/*
 * Passes an error string from the order submitted in handleApply to
 * ClassroomApplyPresenter.handleOrderError, which shows the error on the attached view. Instances
 * are built only through create.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class ApplyErrorCallback implements StringCallback {
    private final ClassroomApplyPresenter presenter;

    private ApplyErrorCallback(ClassroomApplyPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(ClassroomApplyPresenter presenter) {
        return new ApplyErrorCallback(presenter);
    }

    @Override
    public void accept(String val) {
        ClassroomApplyPresenter.handleOrderError(presenter, val);
    }
}
