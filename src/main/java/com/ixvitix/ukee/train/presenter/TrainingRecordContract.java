/*
 * Presenter contract for TrainingRecordView that shows a training time with a finish count, and
 * progress as a step out of a total.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingRecordView;

public interface TrainingRecordContract extends Presenter<TrainingRecordView> {

    void showTrainingTime(long time, int finishTimes);

    void showProgress(int step, int stepTotal);
}
