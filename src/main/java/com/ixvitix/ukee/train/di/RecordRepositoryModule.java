/*
 * Builds the objects behind the TrainingProgressContract screen: a MotionListApi implementation
 * and a presenter source bound to it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionListApi;
import com.ixvitix.ukee.train.contract.impl.MotionListApiImpl;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;
import com.ixvitix.ukee.train.presenter2.ClassroomMotionListPresenter;

public final class RecordRepositoryModule {
    public PresenterProvider<TrainingProgressContract> provideRecordModel(@NonNull final MotionListApi motionListApi) {
        // The anonymous provider captures motionListApi, so every createPresenter call makes a new
        // ClassroomMotionListPresenter that shares that one API instance.
        return new PresenterProvider<TrainingProgressContract>() {
            @NonNull
            @Override
            public TrainingProgressContract createPresenter() {
                return new ClassroomMotionListPresenter(motionListApi);
            }
        };
    }

    public MotionListApi provideRecordRepository() {
        return new MotionListApiImpl();
    }
}
