/*
 * provideApi returns a new ClassroomShareLoader on each call. providePresenter returns a
 * PresenterProvider whose createPresenter makes a new ClassroomDetailPresenter, typed as
 * MediaPresenter, around the given api.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomShareApi;
import com.ixvitix.ukee.classroom.remote.ClassroomShareLoader;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomDetailPresenter;

/**
 * Presenter & api dependencies
 */
public final class MediaModule {
    public ClassroomShareApi provideApi() {
        return new ClassroomShareLoader();
    }

    public PresenterProvider<MediaPresenter> providePresenter(@NonNull ClassroomShareApi api) {
        // Creation is deferred; the anonymous class captures api, so every presenter it makes
        // shares that one instance.
        return new PresenterProvider<MediaPresenter>() {
            @NonNull
            @Override
            public MediaPresenter createPresenter() {
                return new ClassroomDetailPresenter(api);
            }
        };
    }
}
