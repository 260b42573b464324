/*
 * Supplies the two links of the announcement screen's chain. providePresenter makes the
 * ClassroomEvaluateApi, and createViewProvider wraps an API in a PresenterProvider that builds
 * ClassroomMemberPresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import com.ixvitix.ukee.classroom.remote.ClassroomDetailRepository;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomMemberPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomAnnouncementModule {

    /**
     * Each createPresenter call builds a new presenter, but they all share the one api captured
     * here, so whatever that object holds is common to them.
     */
    public PresenterProvider<AttendancePresenter> createViewProvider(@NonNull final ClassroomEvaluateApi api) {
        return new PresenterProvider<AttendancePresenter>() {
            @NonNull
            @Override
            public AttendancePresenter createPresenter() {
                return new ClassroomMemberPresenter(api);
            }
        };
    }

    /**
     * No caching: every call returns a new ClassroomDetailRepository.
     */
    public ClassroomEvaluateApi providePresenter() {
        return new ClassroomDetailRepository();
    }
}
