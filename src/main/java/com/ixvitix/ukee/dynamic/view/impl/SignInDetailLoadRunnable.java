package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Wraps loadData as a Runnable; each run makes one loadData call.
 */
final class SignInDetailLoadRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailLoadRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadData();
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailLoadRunnable(activity);
  }
}
