package com.ixvitix.ukee.train.view;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;

import java.util.List;
import java.util.Map;

@UiThread
public interface TrainingSessionView {
    void showMotionTitle(int current, int total, @NonNull String name);

    /**
     * index selects the current entry within durations.
     */
    void updateProgress(long[] durations, int index);

    void showMotionSteps(@NonNull List<String> steps);

    void showMuscleAnalysis(@NonNull Map<String, List<String>> details);

    void onTrainingLoaded(long id);

    void showMotionVideo(@NonNull MotionDO motion);

    void showMotion(@NonNull ClassroomMotionDO motion);

    void showExitDialog(boolean unfinished, int finishedCount);

    void playBackgroundMusic(@NonNull BgMusicDO bgMusic);

    void setPreviousEnabled(boolean enabled);

    void setNextEnabled(boolean enabled);

    /**
     * Today's finished times, training seconds and energy.
     */
    void showDailyRecord(int finishTimes, int trainingTime, int energyPoint);

    /**
     * Times the training was completed, finished motions and energy.
     */
    void showTrainingResult(int times, int motionCount, int energyPoint);

    /**
     * Called about once a second from the presenter's timer thread.
     */
    void onTick();

    void resumeVideo();

    void pauseVideo();

    void showVideoError();
}
