package com.ixvitix.ukee.classroom.view.impl;

/**
 * Calls the activity's showLoading when run, and keeps the activity reachable until it runs or is
 * dropped.
 */
final class ClassroomCourseVideoActivityRunnable implements Runnable {
  private final ClassroomCourseVideoActivity activity;

  private ClassroomCourseVideoActivityRunnable(ClassroomCourseVideoActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ClassroomCourseVideoActivity activity) {
    return new ClassroomCourseVideoActivityRunnable(activity);
  }

  @Override
  public void run() {
     activity.showLoading();
  }
}
