/*
 * Main-thread view contract for StudentEvaluateVO lists, plus the member id and flags for whether
 * evaluating is enabled and whether it was already submitted.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.StudentEvaluateVO;

import java.util.List;

@UiThread
public interface EvaluationView {

    void showEvaluations(List<StudentEvaluateVO> evaluations);

    void setEvaluationEnabled(boolean enabled);

    void setMemberId(long memberId);

    void setSubmitted(boolean submitted);
}
