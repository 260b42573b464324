/*
 * provideApi returns a new ClassroomCourseDetailFetcher on each call. providePresenter returns a
 * PresenterProvider whose createPresenter builds a new VideoPlayPresenterImpl, typed as
 * VideoPlayPresenter, around the given api each time.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;
import com.ixvitix.ukee.classroom.remote.ClassroomCourseDetailFetcher;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;
import com.ixvitix.ukee.classroom.presenter2.VideoPlayPresenterImpl;

/**
 * Presenter & api dependencies
 */
public final class VideoPlayModule {
    public ClassroomSchoolroomDetailApi provideApi() {
        return new ClassroomCourseDetailFetcher();
    }

    public PresenterProvider<VideoPlayPresenter> providePresenter(@NonNull ClassroomSchoolroomDetailApi api) {
        // Creation waits for createPresenter; the captured api is shared by all presenters from
        // this provider.
        return new PresenterProvider<VideoPlayPresenter>() {
            @NonNull
            @Override
            public VideoPlayPresenter createPresenter() {
                return new VideoPlayPresenterImpl(api);
            }
        };
    }
}
