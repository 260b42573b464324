/*
 * Delivers a motion detail that TrainingPresenter.playMotion had to fetch back to showMotion,
 * casting the result to MotionDO.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;

final class MotionCallback implements ValueCallback {
    private final TrainingPresenter presenter;

    private MotionCallback(TrainingPresenter data) {
        presenter = data;
    }

    public static ValueCallback of(TrainingPresenter data) {
        return new MotionCallback(data);
    }

    @Override
    public void accept(Object result) {
        presenter.showMotion((MotionDO) result);
    }
}
