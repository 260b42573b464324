/*
 * Receives the recommended-trainings list requested in TrainingPresenterImpl.loadTraining. It
 * passes the raw list to appendTrainings on the view, if one is attached.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class TrainingListCallback implements ValueCallback {

    private final TrainingPresenterImpl presenter;

    private TrainingListCallback(TrainingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(TrainingPresenterImpl presenter) {
        return new TrainingListCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        List trainingDOList = (List) value;
        if (presenter.view != null) {
            presenter.view.appendTrainings(trainingDOList);
        }
    }

}
