package com.ixvitix.ukee.ui;

/**
 * A screen that shows a blocking progress while its presenter waits for an answer. BaseActivity
 * holds the implementation: showProgress shows the screen's loading message, hideProgress2 takes
 * the progress away again.
 */
public interface ProgressView {

    void showProgress();

    void hideProgress2();
}
