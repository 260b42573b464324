/*
 * Supplies the history screen's dependencies: provideService makes a new
 * EmptyTrainingRecordPresenter as the EmptyTrainApi, and providePresenterProvider wraps a given
 * service in a provider whose createPresenter builds a TrainingSubPresenter on it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainApi;
import com.ixvitix.ukee.train.contract.impl.EmptyTrainingRecordPresenter;
import com.ixvitix.ukee.train.presenter.IdleContract;
import com.ixvitix.ukee.train.presenter2.TrainingSubPresenter;

public final class HistoryActivityModule {

    public PresenterProvider<IdleContract> providePresenterProvider(@NonNull final EmptyTrainApi service) {
        return new PresenterProvider<IdleContract>() {
            @NonNull
            @Override
            public IdleContract createPresenter() {
                // A new presenter per call, all sharing the one service captured by this provider.
                return new TrainingSubPresenter(service);
            }
        };
    }

    public EmptyTrainApi provideService() {
        return new EmptyTrainingRecordPresenter();
    }
}
