/*
 * Connects ClassroomCourseVideoActivity to its layout. The constructor looks up seven views into
 * the activity's fields and attaches click listeners to four views: the control area and the chat
 * area call onPauseOrResumeVideo and onWatchWithChat, and both back views call onBack. unbind
 * reverses this by nulling the activity's fields, detaching every listener and dropping its own
 * view references. It can run only once per binding.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public class ClassroomCourseVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which makes a second unbind throw.
   */
  private ClassroomCourseVideoActivity target;

  private View rlCourseVideoControlView;

  private View llWatchWithChatView;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for the back views.
   */
  private View ivBackView;

  private View tvBackView;

  @UiThread
  public ClassroomCourseVideoActivity_ViewBinding(final ClassroomCourseVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, so any layout returned by getLayoutId must contain all of these
    // views.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", EMVideoView.class);
    target.progressBarCourse = Utils.findRequiredViewAsType(source, R.id.progressBarCourse, "field 'progressBarCourse'", RoundCornerProgressBar.class);
    target.progressVideoLand = Utils.findRequiredViewAsType(source, R.id.progressVideoLand, "field 'progressVideoLand'", CircleProgressView.class);
    target.tvVideoStateLand = Utils.findRequiredViewAsType(source, R.id.tvVideoStateLand, "field 'tvVideoStateLand'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.rlCourseVideoControl, "field 'rlCourseVideoControl' and method 'onPauseOrResumeVideo'");
    target.rlCourseVideoControl = Utils.castView(view, R.id.rlCourseVideoControl, "field 'rlCourseVideoControl'", RelativeLayout.class);
    rlCourseVideoControlView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not toggle
    // playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseOrResumeVideo();
      }
    });
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWatchWithChat, "field 'llWatchWithChat' and method 'onWatchWithChat'");
    target.llWatchWithChat = Utils.castView(view, R.id.llWatchWithChat, "field 'llWatchWithChat'", LinearLayout.class);
    llWatchWithChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchWithChat();
      }
    });
    // ivBack and tvBack are two separate views that both lead to onBack, so either one finishes
    // the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomCourseVideoActivity target = this.target;
    // Guards against unbinding twice; target is read into a local before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.progressBarCourse = null;
    target.progressVideoLand = null;
    target.tvVideoStateLand = null;
    target.rlCourseVideoControl = null;
    target.tvCourseDuration = null;
    target.llWatchWithChat = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    rlCourseVideoControlView.setOnClickListener(null);
    rlCourseVideoControlView = null;
    llWatchWithChatView.setOnClickListener(null);
    llWatchWithChatView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
