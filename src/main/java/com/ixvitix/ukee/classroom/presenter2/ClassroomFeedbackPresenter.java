/*
 * Presenter that uploads one answer record through the record API and dismisses the attached view
 * once the upload callback fires. The record is the id, question, choice, status and answer text.
 * The lifecycle overrides only forward to the base presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.classroom.api.ClassroomRecordApi;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.classroom.view.DismissView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomFeedbackPresenter extends BasePresenter<DismissView> implements ExamPresenter {
    @NonNull
    private final ClassroomRecordApi classroomService;

    public ClassroomFeedbackPresenter(@NonNull ClassroomRecordApi apiService) {
        this.classroomService = apiService;
    }

    @Override
    public void submitAnswer(long l, int questionId, int choiceId, int status, String answer) {
        // All five arguments pass through unchanged and the returned string is ignored. The null
        // check covers a view detached before the callback.
        classroomService.uploadRecord(l, questionId, choiceId, status, answer, new ValueCallback<String>() {
            @Override
            public void accept(String s) {
                if (view != null) {
                    view.dismiss();
                }
            }
        });
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
