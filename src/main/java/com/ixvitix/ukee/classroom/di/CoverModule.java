/*
 * provideApi builds a new ClassroomMemberLoader on each call. providePresenter returns a
 * PresenterProvider that makes a new CoverUploadPresenterImpl around the given api on every
 * createPresenter call.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;
import com.ixvitix.ukee.classroom.remote.ClassroomMemberLoader;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;
import com.ixvitix.ukee.classroom.presenter2.CoverUploadPresenterImpl;

/**
 * Presenter & api dependencies
 */
public final class CoverModule {
    public ClassroomMemberQueryApi provideApi() {
        return new ClassroomMemberLoader();
    }

    public PresenterProvider<CoverPresenter> providePresenter(@NonNull ClassroomMemberQueryApi api) {
        return new PresenterProvider<CoverPresenter>() {
            @NonNull
            @Override
            public CoverPresenter createPresenter() {
                // This is the type for which ClassroomPresenterInjector declares an inject method.
                return new CoverUploadPresenterImpl(api);
            }
        };
    }
}
