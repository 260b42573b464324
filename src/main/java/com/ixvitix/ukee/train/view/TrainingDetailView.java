/*
 * UI-thread callbacks that TrainingDetailPresenter drives for training info, joined state, motion
 * lists and video download progress.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MotionDO;

import java.util.List;

@UiThread
public interface TrainingDetailView {
    void showJoined();

    void showNotJoined();

    void showMotionList(List<MotionDO> motions);

    void showTrainingName(String name);

    void showTrainingTimes(int times);

    void showCountdown(int codeTime, int timeLeft);

    /**
     * Receives the motions awaiting confirmation when Wi-Fi is off.
     */
    void showMotionsReady(List<MotionDO> motions);

    void setDownloadingState(boolean canceled);

    /**
     * index is the 1-based position of the motion in the list being downloaded.
     */
    void updateDownloadProgress(int index, long soFarBytes, long totalBytes);

    void showCover(String cover);

    void showSummary(String summary);

    void showEnergy(int energy);

    void showTotalTime(int time);

    void showFinishCount(int count);

    void showEmpty();

    void showAllDownloaded();

    void showExited();

    void showTimesLeft(int timesLeft);
}
