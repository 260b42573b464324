/*
 * Supplies the duration screen's dependencies: a record service implementing TrainRecordApi, and a
 * PresenterProvider whose createPresenter builds a presenter2 TrainingRecordPresenter on the given
 * service.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainRecordApi;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;
import com.ixvitix.ukee.train.presenter2.TrainingRecordPresenter;

public final class HistoryDurationModule {

    public PresenterProvider<TrainingRecordContract> providePresenterProvider(@NonNull final TrainRecordApi service) {
        return new PresenterProvider<TrainingRecordContract>() {
            @NonNull
            @Override
            public TrainingRecordContract createPresenter() {
                // Every call makes a new presenter, but all of them use the single service
                // captured above.
                return new TrainingRecordPresenter(service);
            }
        };
    }

    /**
     * New record service per call, so no instance is shared.
     */
    public TrainRecordApi provideService() {
        // Fully qualified because presenter2.TrainingRecordPresenter is imported under the same
        // simple name.
        return new com.ixvitix.ukee.train.contract.impl.TrainingRecordPresenter();
    }
}
