package com.ixvitix.ukee.classroom.view.impl;

/**
 * Calls setMotionEnabled with a flag fixed when the runnable is created. Build a new runnable to pass a
 * different flag.
 */
final class CourseActivityFlagRunnable implements Runnable {
  private final CourseActivity activity;

  private final boolean flag;

  private CourseActivityFlagRunnable(CourseActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static Runnable create(CourseActivity activity, boolean flag) {
    return new CourseActivityFlagRunnable(activity, flag);
  }

  @Override
  public void run() {
    activity.setMotionEnabled(flag);
  }
}
