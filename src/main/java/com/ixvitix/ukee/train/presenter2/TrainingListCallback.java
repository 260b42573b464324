/*
 * Forwards the list fetched by getTrainings to TrainingListPresenter.onTrainingsLoaded, which
 * shows it on the view when the view is not null.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class TrainingListCallback implements ValueCallback {
    private final TrainingListPresenter presenter;

    private TrainingListCallback(TrainingListPresenter data) {
        this.presenter = data;
    }

    public static ValueCallback of(TrainingListPresenter data) {
        return new TrainingListCallback(data);
    }

    @Override
    public void accept(Object result) {
        presenter.onTrainingsLoaded((List) result);
    }
}
