package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

/**
 * Called on the UI thread with the totals of one training record.
 */
@UiThread
public interface CountView {
    void showTrainingTime(int count);
    void showFinishTimes(Integer count);
    void showTrainingDays(Integer count);
    void showContinuousTrainingDays(Integer count);
    void showEnergyPoint(Integer count);
}
