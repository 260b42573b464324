package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

/**
 * This listener has no state and forwards to a static handler, so a single shared instance serves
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
    CourseActivity.handleViewClick(view);
  }
}
