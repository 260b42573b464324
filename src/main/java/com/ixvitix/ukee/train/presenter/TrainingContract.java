/*
 * Presenter contract for TrainingInfoView. It takes a classroom id, reacts to a training and
 * motion being selected, starts, pauses and finishes motions, and shows a training's record.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingInfoView;

public interface TrainingContract extends Presenter<TrainingInfoView> {

    void onTrainingSelected(long trainingId, long motionId);

    void startTraining(long classroomId, long trainingId, boolean offCurve);

    void pauseTraining();

    void finishMotion();

    void setClassroomId(long classroomId);

    void showRecord(long trainingId);
}
