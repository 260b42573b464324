package com.ixvitix.ukee.home.view.impl;

/**
 * A Runnable that calls MainActivity.load on the captured activity. It keeps the activity
 * alive while queued.
 */
final class MainActivityLoadRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityLoadRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityLoadRunnable(activity);
  }

  @Override
  public void run() {
    activity.load();
  }
}
