/*
 * Main-thread callbacks that SignInTrainConsumer and ClassroomTrainConsumer call with a created
 * training record, after clearing their preference.
 */
package com.ixvitix.ukee.dynamic.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingHistoryVO;

@UiThread
public interface TrainingHistoryView {


    void onSignInTrainingLoaded(TrainingHistoryVO trainingHistoryVO);

    void onClassroomTrainingLoaded(TrainingHistoryVO trainingHistoryVO);
}
