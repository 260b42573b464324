/*
 * Supplies the student evaluation chain. providePresenter builds a ClassroomEvaluateRepository as
 * the ClassroomRecordApi, and createViewProvider wraps an API in a PresenterProvider creating
 * ClassroomFeedbackPresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import com.ixvitix.ukee.classroom.remote.ClassroomEvaluateRepository;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomFeedbackPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class StudentEvaluateModule {

    /**
     * Presenters from the returned provider are new per call and share this api.
     */
    public PresenterProvider<ExamPresenter> createViewProvider(@NonNull final ClassroomRecordApi api) {
        return new PresenterProvider<ExamPresenter>() {
            @NonNull
            @Override
            public ExamPresenter createPresenter() {
                return new ClassroomFeedbackPresenter(api);
            }
        };
    }

    /**
     * Returns a new repository every time; nothing is cached.
     */
    public ClassroomRecordApi providePresenter() {
        return new ClassroomEvaluateRepository();
    }
}
