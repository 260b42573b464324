/*
 * provideApi returns a new ClassroomMembersLoader on each call. providePresenter returns a
 * PresenterProvider that, on every createPresenter call, builds a new ClassroomMembersPresenter
 * typed as TimetablePresenter around the given api.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;
import com.ixvitix.ukee.classroom.remote.ClassroomMembersLoader;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomMembersPresenter;

/**
 * Presenter & api dependencies
 */
public final class TimetableModule {
    public ClassroomMembersApi provideApi() {
        return new ClassroomMembersLoader();
    }

    public PresenterProvider<TimetablePresenter> providePresenter(@NonNull ClassroomMembersApi api) {
        // The anonymous provider captures api, so the presenters it creates share one api
        // instance.
        return new PresenterProvider<TimetablePresenter>() {
            @NonNull
            @Override
            public TimetablePresenter createPresenter() {
                return new ClassroomMembersPresenter(api);
            }
        };
    }
}
