package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

/**
 * Must be called on the main thread, startPlayback included.
 */
@UiThread
public interface StatusView {

    void startPlayback();

    void showLoading();

    void hideProgress();

    void showWarning(String message);

    void showMessage(String message);

    void showCodedMessage(String message, int code);
}
