package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Scrolls the detail screen to the bottom, as the runnable that addComment posts does.
 */
final class SignInDetailRefreshRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailRefreshRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.scrollView.fullScroll(android.view.View.FOCUS_DOWN);
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailRefreshRunnable(activity);
  }
}
