/*
 * Supplies a ClassroomInfoLoader as the ClassroomCommitteeApi. It also supplies a
 * PresenterProvider that builds a MonitorVotePresenterImpl over the api it is given.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;
import com.ixvitix.ukee.classroom.presenter2.MonitorVotePresenterImpl;
import com.ixvitix.ukee.classroom.remote.ClassroomInfoLoader;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomCommitteeModule {

    /**
     * The returned provider keeps the given api, so each createPresenter call makes a new
     * MonitorVotePresenterImpl sharing it. The presenter is exposed under the FollowPresenter
     * type.
     */
    public PresenterProvider<FollowPresenter>providePresenter(@NonNull final ClassroomCommitteeApi api) {
        return new PresenterProvider<FollowPresenter>() {
            @NonNull
            @Override
            public FollowPresenter createPresenter() {
                return new MonitorVotePresenterImpl(api);
            }
        };
    }

    public ClassroomCommitteeApi provideApi() {
        return new ClassroomInfoLoader();
    }
}
