/*
 * Runnable that captures a TrainDetailActivity, a position and two long ids, and on run passes
 * them in that same order to TrainDetailActivity.runDetailTask.
 */
package com.ixvitix.ukee.train.view.impl;

final class TrainDetailRunnable implements Runnable {
  private final TrainDetailActivity activity;

  private final int position;

  private final long trainingId;

  private final long typeId;

  /**
   * Values are fixed here, so a task posted earlier keeps the position and ids it was built with
   * even if the screen changes meanwhile.
   */
  private TrainDetailRunnable(TrainDetailActivity activity, int position, long trainingId,
      long typeId) {
    this.activity = activity;
    this.position = position;
    this.trainingId = trainingId;
    this.typeId = typeId;
  }

  public static Runnable create(TrainDetailActivity activity, int position, long trainingId,
      long typeId) {
    return new TrainDetailRunnable(activity, position, trainingId, typeId);
  }

  @Override
  public void run() {
    TrainDetailActivity.runDetailTask(activity, position, trainingId, typeId);
  }
}
