/*
 * Runnable that holds a TrainingActivity and, when run, calls TrainingActivity.runRefreshTask with
 * it.
 */
package com.ixvitix.ukee.train.view.impl;

final class TrainingRefreshRunnable implements Runnable {
  private final TrainingActivity activity;

  private TrainingRefreshRunnable(TrainingActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(TrainingActivity activity) {
    return new TrainingRefreshRunnable(activity);
  }

  @Override
  public void run() {
    TrainingActivity.runRefreshTask(activity);
  }
}
