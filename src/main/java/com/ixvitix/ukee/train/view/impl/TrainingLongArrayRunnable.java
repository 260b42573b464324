/*
 * Runnable that captures a TrainingActivity, a long array and an index, and on run passes them to
 * TrainingActivity.runTrainingIdsTask.
 */
package com.ixvitix.ukee.train.view.impl;

final class TrainingLongArrayRunnable implements Runnable {
  private final TrainingActivity activity;

  private final int index;

  /**
   * Stored without copying, so changes to the array before the task runs are seen by it.
   */
  private final long[] trainingIds;

  /**
   * Takes the array before the index.
   */
  private TrainingLongArrayRunnable(TrainingActivity activity, long[] trainingIds, int index) {
    this.activity = activity;
    this.trainingIds = trainingIds;
    this.index = index;
  }

  public static Runnable create(TrainingActivity activity, long[] trainingIds, int index) {
    return new TrainingLongArrayRunnable(activity, trainingIds, index);
  }

  @Override
  public void run() {
    TrainingActivity.runTrainingIdsTask(activity, trainingIds, index);
  }
}
