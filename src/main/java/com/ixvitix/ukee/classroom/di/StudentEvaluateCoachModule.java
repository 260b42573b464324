/*
 * Supplies the coach evaluation chain. providePresenter returns a new remote StudentAuthPresenter
 * as the ClassroomCreateApi, and createViewProvider wraps an API in a PresenterProvider that
 * creates ClassroomUploadPresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import com.ixvitix.ukee.classroom.remote.StudentAuthPresenter;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomUploadPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class StudentEvaluateCoachModule {

    /**
     * Each createPresenter call returns a new presenter; all share the captured api.
     */
    public PresenterProvider<ReportPresenter> createViewProvider(@NonNull final ClassroomCreateApi api) {
        return new PresenterProvider<ReportPresenter>() {
            @NonNull
            @Override
            public ReportPresenter createPresenter() {
                return new ClassroomUploadPresenter(api);
            }
        };
    }

    /**
     * New instance per call, never cached here.
     */
    public ClassroomCreateApi providePresenter() {
        return new StudentAuthPresenter();
    }
}
