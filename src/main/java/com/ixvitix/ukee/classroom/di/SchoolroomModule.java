/*
 * provideApi returns a new ClassroomDetailLoader on each call. providePresenter returns a
 * PresenterProvider whose createPresenter builds a new SchoolroomPresenterImpl around the given
 * api each time.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;
import com.ixvitix.ukee.classroom.remote.ClassroomDetailLoader;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;
import com.ixvitix.ukee.classroom.presenter2.SchoolroomPresenterImpl;

/**
 * Presenter & api dependencies
 */
public final class SchoolroomModule {
    public ClassroomSchoolroomApi provideApi() {
        return new ClassroomDetailLoader();
    }

    public PresenterProvider<SchoolroomPresenter> providePresenter(@NonNull ClassroomSchoolroomApi api) {
        // Nothing is created until createPresenter runs; the captured api is shared by every
        // presenter this provider makes.
        return new PresenterProvider<SchoolroomPresenter>() {
            @NonNull
            @Override
            public SchoolroomPresenter createPresenter() {
                return new SchoolroomPresenterImpl(api);
            }
        };
    }
}
