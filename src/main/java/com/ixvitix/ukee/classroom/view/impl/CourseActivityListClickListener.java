package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

import java.util.List;

/**
 * Starts the download of the list, as the download dialog's accept button does. The list is stored by reference, so later
 * changes to it are seen at click time.
 */
final class CourseActivityListClickListener implements View.OnClickListener {
  private final CourseActivity activity;

  private final List items;

  private CourseActivityListClickListener(CourseActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  public static View.OnClickListener create(CourseActivity activity, List items) {
    return new CourseActivityListClickListener(activity, items);
  }

  @Override
  public void onClick(View view) {
    activity.downloadMotions(items);
  }
}
