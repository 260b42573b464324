package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ixvitix.ukee.train.contract.impl.TrainJoinPresenter;
import com.ixvitix.ukee.train.presenter2.TrainingListPresenter;

/**
 * providePresenter captures one TrainingSaveApi. Each later newPresenter() call builds a fresh
 * TrainingListPresenterImpl that shares that same API.
 */
public final class SessionModule {

    public PresenterProvider<TrainingListPresenter> providePresenter(@NonNull
                                                                     final TrainingSaveApi trainingSaveApi) {
        return new PresenterProvider<TrainingListPresenter>() {
            @NonNull
            @Override
            public TrainingListPresenter createPresenter() {
                return new com.ixvitix.ukee.train.presenter.impl.TrainingListPresenterImpl(trainingSaveApi);
            }
        };
    }

    /**
     * Returns a new TrainJoinPresenter on every call, typed as TrainingSaveApi.
     */
    public TrainingSaveApi provideModel() {
        return new TrainJoinPresenter();
    }

}
