/*
 * provideApi builds a new ClassroomCoursesLoader on each call, and providePresenter wraps a given
 * api in a PresenterProvider for ClassroomListPresenter.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;
import com.ixvitix.ukee.classroom.remote.ClassroomCoursesLoader;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomListPresenterImpl;

/**
 * Presenter & api dependencies
 */
public final class ClassroomListModule {
    public ClassroomSchoolroomListApi provideApi() {
        return new ClassroomCoursesLoader();
    }

    public PresenterProvider<ClassroomListPresenter> providePresenter(@NonNull ClassroomSchoolroomListApi api) {
        // Nothing is built yet; each createPresenter call makes a new ClassroomListPresenterImpl
        // around the same captured api.
        return new PresenterProvider<ClassroomListPresenter>() {
            @NonNull
            @Override
            public ClassroomListPresenter createPresenter() {
                return new ClassroomListPresenterImpl(api);
            }
        };
    }
}
