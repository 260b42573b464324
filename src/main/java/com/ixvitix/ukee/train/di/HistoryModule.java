/*
 * Supplies the history screen's pieces: provideModel() makes a TrainSubTypePresenter to act as the
 * TrainingSubTypeApi, and providePresenter() captures one such API in a PresenterProvider whose
 * createPresenter() builds TrainingSubTypePresenter objects typed as TimeContract.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.contract.impl.TrainSubTypePresenter;
import com.ixvitix.ukee.train.presenter.TimeContract;
import com.ixvitix.ukee.train.presenter2.TrainingSubTypePresenter;

/**
 * Presenter creation waits for newPresenter(). Every call returns a new
 * TrainingSubTypePresenter that shares the one captured trainingSubTypeApi.
 */
public final class HistoryModule {

    public PresenterProvider<TimeContract> providePresenter(@NonNull
                                                                        final TrainingSubTypeApi trainingSubTypeApi) {
        return new PresenterProvider<TimeContract>() {
            @NonNull
            @Override
            public TimeContract createPresenter() {
                return new TrainingSubTypePresenter(trainingSubTypeApi);
            }
        };
    }

    public TrainingSubTypeApi provideModel() {
        // Nothing is cached here, so each call yields a separate model; sharing happens only
        // because the presenter factory resolves one model per provider it builds.
        return new TrainSubTypePresenter();
    }

}
