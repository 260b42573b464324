package com.ixvitix.ukee.classroom.view.impl;

import android.view.View;

/**
 * Seeks the video to a position fixed when the listener is built. The position is
 * not re-read at click time.
 */
final class ClassroomCourseVideoActivityClickListener implements View.OnClickListener {
  private final ClassroomCourseVideoActivity activity;

  private final int position;

  private ClassroomCourseVideoActivityClickListener(ClassroomCourseVideoActivity activity,
      int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener create(ClassroomCourseVideoActivity activity, int position) {
    return new ClassroomCourseVideoActivityClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    // Like the resume dialog's accept button: seek now while playing, else once prepared.
    if (activity.videoView.isPlaying()) {
      activity.videoView.seekTo(position);
    } else {
      activity.pendingSeekPosition = position;
    }
  }
}
