/*
 * Supplies a ClassroomOrderRepository as the ClassroomApplyApi. It also supplies a
 * PresenterProvider that builds a ClassroomApplyPresenter over whatever api it is handed.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomApplyPresenter;
import com.ixvitix.ukee.classroom.remote.ClassroomOrderRepository;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomApplyModule {

    /**
     * The anonymous provider keeps the given api, so each createPresenter call makes a new
     * ClassroomApplyPresenter sharing that one api instance. The presenter is exposed under the
     * VideoProgressPresenter type.
     */
    public PresenterProvider<VideoProgressPresenter>providePresenter(@NonNull final ClassroomApplyApi api) {
        return new PresenterProvider<VideoProgressPresenter>() {
            @NonNull
            @Override
            public VideoProgressPresenter createPresenter() {
                return new ClassroomApplyPresenter(api);
            }
        };
    }

    public ClassroomApplyApi provideApi() {
        return new ClassroomOrderRepository();
    }
}
