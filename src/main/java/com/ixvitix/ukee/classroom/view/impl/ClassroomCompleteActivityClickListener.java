package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

/**
 * Closes the activity on a click, and holds the activity strongly
 * while attached.
 */
final class ClassroomCompleteActivityClickListener implements View.OnClickListener {
  private final ClassroomCompleteActivity activity;

  private ClassroomCompleteActivityClickListener(ClassroomCompleteActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ClassroomCompleteActivity activity) {
    return new ClassroomCompleteActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
