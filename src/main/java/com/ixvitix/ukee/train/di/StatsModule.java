/*
 * Supplies the stats screen's pieces: provideModel() makes a TrainTypePresenter to act as the
 * TrainingTypeApi, and providePresenter() captures one such API in a PresenterProvider.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.contract.impl.TrainTypePresenter;
import com.ixvitix.ukee.train.presenter.EmptyContract;

public final class StatsModule {

    public PresenterProvider<EmptyContract> providePresenter(@NonNull
                                                                     final TrainingTypeApi trainingTypeApi) {
        return new PresenterProvider<EmptyContract>() {
            @NonNull
            @Override
            public EmptyContract createPresenter() {
                // Each createPresenter() call builds a new presenter2 ClassroomListPresenter,
                // exposed as EmptyContract, over the same captured API.
                return new com.ixvitix.ukee.train.presenter2.ClassroomListPresenter(trainingTypeApi);
            }
        };
    }

    public TrainingTypeApi provideModel() {
        return new TrainTypePresenter();
    }

}
