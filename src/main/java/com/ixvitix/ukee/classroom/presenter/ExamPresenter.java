/*
 * Presenter contract for a DismissView with one call submitting an answer with timing and quota
 * values.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.DismissView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ExamPresenter extends Presenter<DismissView> {

    void submitAnswer(long problemId, int answer, int duration, int usedQuota, String recommendUrl);
}
