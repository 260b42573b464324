package com.ixvitix.ukee.friend.view;

import android.support.annotation.UiThread;

/**
 * Implementations update views directly, so every call must come on the UI thread.
 */
@UiThread
public interface CompeteView {
    void showEnergy(int energy);
    /**
     * CompeteActivity divides this value by 60 before showing it as minutes.
     */
    void showTrainDuration(long minutes);
    void showCompleteCount(int count);
    void showCompleteDays(int days);
    void hideCompletedDays();
}
