/*
 * Click handler bound to one ApplyNewClassroomActivity, built through create so callers see only
 * the View.OnClickListener type.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.app.Activity;
import android.view.View;

/**
 * Accepts the submitted dialog: returns RESULT_OK and closes the screen.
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
    // The result is set before finish() so that it is the one delivered back to the caller.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
