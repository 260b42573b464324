/*
 * Copies a TrainingRecordVO summary into the view's four training counters.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;

final class TrainingRecordCallback implements ValueCallback {

    private final TrainingPresenterImpl presenter;

    private TrainingRecordCallback(TrainingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(TrainingPresenterImpl presenter) {
        return new TrainingRecordCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        TrainingRecordVO trainingData = (TrainingRecordVO) value;
        if (presenter.view != null) {
            // Integer division by 60 truncates, so a training time of 150 shows as 2 and 59 shows
            // as 0.
            presenter.view.setTrainingMinutes(trainingData.getTrainingTime() / 60);
            presenter.view.setTrainingCount(trainingData.getFinishTimes());
            presenter.view.setTrainingDays(trainingData.getTrainingDays());
            presenter.view.setEnergyPoint(trainingData.getEnergyPoint());
        }
    }

}
