package com.ixvitix.ukee.home.view.impl;

/**
 * A Runnable that calls MainActivity.refreshTabs on the captured activity. It keeps the activity
 * alive while queued.
 */
final class MainActivityRefreshRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRefreshRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.refreshTabs();
  }
}
