package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

/**
 * Called on the UI thread. Progress is a float, and loading can be set or hidden.
 */
@UiThread
public interface LoadingView {
    void setProgress(float progress);

    void setLoading(boolean loading);
    void hideLoading();
}
