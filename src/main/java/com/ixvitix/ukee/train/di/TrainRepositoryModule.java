/*
 * Builds the objects behind the TrainingContract screen: a MotionTrainApi implementation and a
 * presenter source bound to it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionTrainApi;
import com.ixvitix.ukee.train.contract.impl.MotionTrainApiImpl;
import com.ixvitix.ukee.train.presenter.TrainingContract;
import com.ixvitix.ukee.train.presenter2.ClassroomMotionPresenter;

public final class TrainRepositoryModule {
        public PresenterProvider<TrainingContract> provideTrainModel(@NonNull final MotionTrainApi motionTrainApi) {
            // The anonymous provider captures motionTrainApi, so every createPresenter call makes
            // a new ClassroomMotionPresenter that shares that one API instance.
            return new PresenterProvider<TrainingContract>() {
                @NonNull
                @Override
                public TrainingContract createPresenter() {
                    return new ClassroomMotionPresenter(motionTrainApi);
                }
            };
        }

    public MotionTrainApi provideTrainRepository() {
        return new MotionTrainApiImpl();
    }
}
