/*
 * Forwards the String result of saveTrainings to TrainingListPresenter.onTrainingsSaved. That
 * handler shows the empty state on the view and does not use the string.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class TrainingErrorCallback implements ValueCallback {
    private final TrainingListPresenter presenter;

    private TrainingErrorCallback(TrainingListPresenter data) {
        this.presenter = data;
    }

    public static ValueCallback of(TrainingListPresenter data) {
        return new TrainingErrorCallback(data);
    }

    @Override
    public void accept(Object result) {
        presenter.onTrainingsSaved((String) result);
    }
}
