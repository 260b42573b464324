package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

/**
 * One handler serves any view it is set on. handleClick receives the clicked view to tell them
 * apart.
 */
final class ApplyNewClassroomClickListener implements View.OnClickListener {
  private final ApplyNewClassroomActivity activity;

  private ApplyNewClassroomClickListener(ApplyNewClassroomActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ApplyNewClassroomActivity activity) {
    return new ApplyNewClassroomClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    ApplyNewClassroomActivity.handleClick(activity, view);
  }
}
