/*
 * Remembers which TrainingVO a delete was started for. When the repository answers, it passes that
 * training and the String result to TrainingListPresenter.onTrainingDeleted, which shows that
 * training on the view.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainingDeleteCallback implements ValueCallback {
    private final TrainingListPresenter presenter;
    private final TrainingVO training;

    private TrainingDeleteCallback(TrainingListPresenter data, TrainingVO training) {
        this.presenter = data;
        this.training = training;
    }

    public static ValueCallback of(TrainingListPresenter data, TrainingVO training) {
        return new TrainingDeleteCallback(data, training);
    }

    @Override
    public void accept(Object result) {
        presenter.onTrainingDeleted(training, (String) result);
    }
}
