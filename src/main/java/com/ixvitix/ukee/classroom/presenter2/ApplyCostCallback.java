/*
 * Carries the amount and quantity given to saveProgress until the apply request answers, then
 * passes them with the ClassroomApplyDO result to handleApply, which may submit an order with
 * them. Because the values live in the callback, each request keeps its own.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomApplyDO;

final class ApplyCostCallback implements ValueCallback {
    private final ClassroomApplyPresenter presenter;
    private final double amount;
    private final int quantity;

    private ApplyCostCallback(ClassroomApplyPresenter presenter, double amount, int quantity) {
        this.presenter = presenter;
        this.amount = amount;
        this.quantity = quantity;
    }

    public static ValueCallback create(ClassroomApplyPresenter presenter, double amount, int quantity) {
        return new ApplyCostCallback(presenter, amount, quantity);
    }

    @Override
    public void accept(Object val) {
        ClassroomApplyPresenter.handleApply(presenter, amount, quantity, (ClassroomApplyDO) val);
    }
}
