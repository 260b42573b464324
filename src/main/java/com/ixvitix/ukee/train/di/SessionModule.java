/*
 * Supplies the session screen's pieces: provideModel() makes a TrainJoinPresenter to serve as the
 * TrainingSaveApi, and providePresenter() wraps such an API in a PresenterProvider that creates
 * TrainingListPresenter objects typed as TrainingListContract.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ixvitix.ukee.train.contract.impl.TrainJoinPresenter;
import com.ixvitix.ukee.train.presenter.TrainingListContract;
import com.ixvitix.ukee.train.presenter2.TrainingListPresenter;

/**
 * providePresenter captures one TrainingSaveApi. Each later newPresenter() call builds a fresh
 * TrainingListPresenter that shares that same API.
 */
public final class SessionModule {

    public PresenterProvider<TrainingListContract> providePresenter(@NonNull
                                                                     final TrainingSaveApi trainingSaveApi) {
        return new PresenterProvider<TrainingListContract>() {
            @NonNull
            @Override
            public TrainingListContract createPresenter() {
                // The captured parameter is final, so it cannot change after providePresenter
                // returns.
                return new TrainingListPresenter(trainingSaveApi);
            }
        };
    }

    public TrainingSaveApi provideModel() {
        // Returns a new object on every call; which presenters share a model is decided by whoever
        // calls providePresenter.
        return new TrainJoinPresenter();
    }

}
