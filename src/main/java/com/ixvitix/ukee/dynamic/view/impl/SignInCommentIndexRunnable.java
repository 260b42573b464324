package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

/**
 * Fixes the upload progress at creation and shows the progress bar only while it is between 0 and
 * 100, as the runnable that showTrainingCount posts does.
 */
final class SignInCommentIndexRunnable implements Runnable {
  private final SignInCommentActivity activity;

  private final int index;

  private SignInCommentIndexRunnable(SignInCommentActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void run() {
    if (index > 0 && index < 100) {
      activity.progressBar.setVisibility(View.VISIBLE);
    } else {
      activity.progressBar.setVisibility(View.GONE);
    }
  }

  public static Runnable create(SignInCommentActivity activity, int index) {
    return new SignInCommentIndexRunnable(activity, index);
  }
}
