package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Scrolls the detail screen down to the loaded comments, as the runnable that showComments posts
 * does.
 */
final class SignInDetailLoadRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailLoadRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.scrollView.fullScroll(android.view.View.FOCUS_DOWN);
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailLoadRunnable(activity);
  }
}
