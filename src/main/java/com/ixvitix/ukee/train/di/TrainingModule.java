/*
 * Supplies the training-list dependencies: a new TrainApiImpl as the service, and a
 * TrainingPresenterProvider built around a given service.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainApi;
import com.ixvitix.ukee.train.contract.impl.TrainApiImpl;
import com.ixvitix.ukee.train.presenter.MotionListContract;

public final class TrainingModule {

    public PresenterProvider<MotionListContract> providePresenterProvider(@NonNull TrainApi service) {
        // Each call wraps the service in a new provider.
        return TrainingPresenterProvider.create(service);
    }

    public TrainApi provideService() {
        return new TrainApiImpl();
    }
}
