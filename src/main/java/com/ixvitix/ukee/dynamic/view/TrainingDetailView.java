/*
 * A main-thread view for training details: a loading toggle, separate calls for sign-in and
 * classroom records, and a training count.
 */
package com.ixvitix.ukee.dynamic.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingHistoryVO;

@UiThread
public interface TrainingDetailView {

    void showLoading(boolean show);

    void showSignInTraining(TrainingHistoryVO trainingHistoryVO);

    void showClassroomTraining(TrainingHistoryVO trainingHistoryVO);

    void showTrainingCount(int trainingCount);
}
