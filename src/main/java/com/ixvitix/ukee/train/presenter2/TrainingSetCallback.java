/*
 * Used when completeMotion finishes the last motion with no training loaded. It stores the fetched
 * TrainingVO and then runs exitTraining, which clears the play marks and shows the result.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainingSetCallback implements ValueCallback {
    private final TrainingPresenter presenter;

    private TrainingSetCallback(TrainingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback of(TrainingPresenter presenter) {
        return new TrainingSetCallback(presenter);
    }

    @Override
    public void accept(Object result) {
        presenter.training = (TrainingVO) result;
        presenter.exitTraining();
    }
}
