package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

/**
 * Called on the UI thread. Progress is a float; the work can be marked finished, or its failure
 * reported.
 */
@UiThread
public interface LoadingView {
    void setProgress(float progress);

    void setFinished(boolean finished);
    void hideLoading();
}
