/*
 * Receives the joined-trainings list requested in TrainingPresenterImpl.loadTraining. It passes
 * the raw list to showTrainings, skipping the update when the presenter has no view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class TrainingHistoryCallback implements ValueCallback {

    private final TrainingPresenterImpl presenter;

    private TrainingHistoryCallback(TrainingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(TrainingPresenterImpl presenter) {
        return new TrainingHistoryCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        List history = (List) value;
        if (presenter.view != null) {
            presenter.view.showTrainings(history);
        }
    }

}
