package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

/**
 * Called on the UI thread. Durations are long values and counts are int.
 */
@UiThread
public interface CountView {
    void showTotalDuration(long duration);
    void showDuration(long duration);
    void showTrainingTime(int count);
    void showFollowingCount(int count);
    void showFollowerCount(int count);
}
