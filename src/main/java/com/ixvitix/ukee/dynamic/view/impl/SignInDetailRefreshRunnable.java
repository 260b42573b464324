package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Wraps refreshData so it can be handed to anything that expects a Runnable.
 */
final class SignInDetailRefreshRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailRefreshRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refreshData();
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailRefreshRunnable(activity);
  }
}
