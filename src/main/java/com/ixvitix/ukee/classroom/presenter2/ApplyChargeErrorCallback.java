/*
 * Routes an error string from the classroom apply request to
 * ClassroomApplyPresenter.handleApplyError, which shows the error on the view when one is
 * attached. Instances come only from create.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

final class ApplyChargeErrorCallback implements StringCallback {
    private final ClassroomApplyPresenter presenter;

    private ApplyChargeErrorCallback(ClassroomApplyPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(ClassroomApplyPresenter presenter) {
        return new ApplyChargeErrorCallback(presenter);
    }

    @Override
    public void accept(String val) {
        ClassroomApplyPresenter.handleApplyError(presenter, val);
    }
}
