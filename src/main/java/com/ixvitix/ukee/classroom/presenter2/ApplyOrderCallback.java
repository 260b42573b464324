/*
 * Receives the result of the order submitted by handleApply and hands it, cast to OrderVO, to
 * handleOrder, which shows its charge as the view's hint when the charge is not empty.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.OrderVO;

final class ApplyOrderCallback implements ValueCallback {
    private final ClassroomApplyPresenter presenter;

    private ApplyOrderCallback(ClassroomApplyPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomApplyPresenter presenter) {
        return new ApplyOrderCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomApplyPresenter.handleOrder(presenter, (OrderVO) val);
    }
}
