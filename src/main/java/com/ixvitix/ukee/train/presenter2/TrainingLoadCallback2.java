/*
 * Stores the TrainingVO fetched by TrainingPresenter.loadTraining and then runs loadMotions with
 * its motion list. loadMotions finds the local videos, picks the motion to resume and starts
 * playback.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainingLoadCallback2 implements ValueCallback {
    private final TrainingPresenter presenter;

    private TrainingLoadCallback2(TrainingPresenter data) {
        this.presenter = data;
    }

    public static ValueCallback of(TrainingPresenter data) {
        return new TrainingLoadCallback2(data);
    }

    @Override
    public void accept(Object result) {
        presenter.training = (TrainingVO) result;
        presenter.loadMotions(presenter.training.getMotions());
    }
}
