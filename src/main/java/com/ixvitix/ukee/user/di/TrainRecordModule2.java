/*
 * Builds the TrainRecordApi, and a PresenterProvider<UserPresenter> whose presenters are
 * TrainingRecordPresenter instances bound to one api.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.TrainRecordApi;
import com.ixvitix.ukee.user.contract.impl.TrainRecordApiImpl;
import com.ixvitix.ukee.user.presenter.UserPresenter;
import com.ixvitix.ukee.user.presenter2.TrainingRecordPresenter;

public final class TrainRecordModule2 {

    /**
     * Each get() on the returned provider creates a new TrainingRecordPresenter sharing this one
     * api.
     */
    public PresenterProvider<UserPresenter> providePresenter(final @NonNull
                                                                 TrainRecordApi api) {
        return new PresenterProvider<UserPresenter>() {
            @Override
            @NonNull
            public UserPresenter createPresenter() {
                // Callers see this object only as a UserPresenter.
                return new TrainingRecordPresenter(api);
            }
        };
    }

    /**
     * Returns a new TrainRecordApiImpl per call, so TrainRecordApiFactory hands out a distinct api
     * each time.
     */
    public TrainRecordApi provideTrainRecordApi() {
        return new TrainRecordApiImpl();
    }
}
