package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Runnable that calls updateTemp on the activity each time it runs.
 */
final class SignInDetailUpdateRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailUpdateRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.updateTemp();
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailUpdateRunnable(activity);
  }
}
