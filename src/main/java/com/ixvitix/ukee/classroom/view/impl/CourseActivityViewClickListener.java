package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

/**
 * This listener has no state and does nothing, so a single shared instance serves
 * every view.
 */
final class CourseActivityViewClickListener implements View.OnClickListener {
  private static final CourseActivityViewClickListener INSTANCE = new CourseActivityViewClickListener();

  private CourseActivityViewClickListener() {
  }

  public static View.OnClickListener create() {
    // Always returns the same object.
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    // Like the download dialog's cancel button: nothing happens but the dialog closing.
  }
}
