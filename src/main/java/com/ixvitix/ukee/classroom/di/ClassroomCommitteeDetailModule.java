/*
 * Supplies a ClassroomMemberRepository as the ClassroomMemberApi. It also supplies a
 * PresenterProvider that builds a ClassroomMemberPresenter2 over the api passed in.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomMemberPresenter2;
import com.ixvitix.ukee.classroom.remote.ClassroomMemberRepository;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomCommitteeDetailModule {

    /**
     * The anonymous provider holds on to the api, so every createPresenter call makes a fresh
     * ClassroomMemberPresenter2 over that same api. The presenter is exposed under the
     * SchedulePresenter type.
     */
    public PresenterProvider<SchedulePresenter>providePresenter(@NonNull final ClassroomMemberApi api) {
        return new PresenterProvider<SchedulePresenter>() {
            @NonNull
            @Override
            public SchedulePresenter createPresenter() {
                return new ClassroomMemberPresenter2(api);
            }
        };
    }

    public ClassroomMemberApi provideApi() {
        return new ClassroomMemberRepository();
    }
}
