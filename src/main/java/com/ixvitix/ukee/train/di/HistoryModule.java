package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.contract.impl.TrainSubTypePresenter;
import com.ixvitix.ukee.train.presenter2.TrainingSubTypePresenter;

/**
 * Presenter creation waits for newPresenter(). Every call returns a new
 * TrainingSubTypePresenterImpl that shares the one captured trainingSubTypeApi.
 */
public final class HistoryModule {

    public PresenterProvider<TrainingSubTypePresenter> providePresenter(@NonNull
                                                                        final TrainingSubTypeApi trainingSubTypeApi) {
        return new PresenterProvider<TrainingSubTypePresenter>() {
            @NonNull
            @Override
            public TrainingSubTypePresenter createPresenter() {
                return new com.ixvitix.ukee.train.presenter.impl.TrainingSubTypePresenterImpl(trainingSubTypeApi);
            }
        };
    }

    /**
     * Returns a new TrainSubTypePresenter on every call, exposed as TrainingSubTypeApi.
     */
    public TrainingSubTypeApi provideModel() {
        return new TrainSubTypePresenter();
    }

}
