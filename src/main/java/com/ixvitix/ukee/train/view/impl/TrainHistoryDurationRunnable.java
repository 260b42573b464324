/*
 * Runnable that fixes a TrainHistoryDurationFragment and a position when built and, on run, passes
 * both to TrainHistoryDurationFragment.runPositionTask.
 */
package com.ixvitix.ukee.train.view.impl;

final class TrainHistoryDurationRunnable implements Runnable {
  private final TrainHistoryDurationFragment fragment;

  /**
   * Captured at creation, so the task uses this position even if the fragment's state moves on
   * before it runs.
   */
  private final int position;

  private TrainHistoryDurationRunnable(TrainHistoryDurationFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(TrainHistoryDurationFragment fragment, int position) {
    return new TrainHistoryDurationRunnable(fragment, position);
  }

  @Override
  public void run() {
    TrainHistoryDurationFragment.runPositionTask(fragment, position);
  }
}
