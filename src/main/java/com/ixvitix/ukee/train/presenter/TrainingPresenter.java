package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.TrainingSessionView;

/**
 * Presenter contract for TrainingSessionView: runs one training, or a classroom's current
 * training, motion by motion. loadTraining takes the training id, or the classroom id for a
 * classroom training.
 */
public interface TrainingPresenter extends Presenter<TrainingSessionView> {

    void loadTraining(long id);

    /**
     * The current motion's video has played to its end.
     */
    void complete();

    void pauseTraining();

    void resumeTraining();

    void previousMotion();

    void nextMotion();

    /**
     * Pauses and asks the view to confirm leaving.
     */
    void requestExit();

    /**
     * Ends the training now and shows its result.
     */
    void exitTraining();

    /**
     * Shows today's record, keeping the elapsed seconds of the unsigned training.
     */
    void signIn(long time);
}
