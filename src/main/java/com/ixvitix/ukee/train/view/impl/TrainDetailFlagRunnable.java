/*
 * Runnable that fixes a TrainDetailActivity and a boolean when built and, on run, passes both
 * unchanged to TrainDetailActivity.runFlagTask.
 */
package com.ixvitix.ukee.train.view.impl;

final class TrainDetailFlagRunnable implements Runnable {
  private final TrainDetailActivity activity;

  /**
   * Captured at creation, so a posted task runs with the value it was built with.
   */
  private final boolean flag;

  private TrainDetailFlagRunnable(TrainDetailActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static Runnable create(TrainDetailActivity activity, boolean flag) {
    return new TrainDetailFlagRunnable(activity, flag);
  }

  @Override
  public void run() {
    TrainDetailActivity.runFlagTask(activity, flag);
  }
}
