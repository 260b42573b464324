package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

/**
 * Binds ClassroomCoursesActivity to its layout. It looks up six views into the activity's fields
 * and makes the cover image call onClickCurrentCourse when tapped; no other view gets a click
 * handler. unbind nulls those fields, removes the cover listener and can run only once.
 */
public final class ClassroomCoursesActivity_ViewBinding implements Unbinder {
  private ClassroomCoursesActivity target;

  private View ivCourseCoverView;

  @UiThread
  public ClassroomCoursesActivity_ViewBinding(final ClassroomCoursesActivity target, View source) {
    this.target = target;

    View view;
    // The cover image is both a field and the only click target, so taps anywhere else on the
    // current-course card do nothing.
    view = Utils.findRequiredView(source, R.id.ivCourseCover, "field 'ivCourseCover' and method 'onClickCurrentCourse'");
    target.ivCourseCover = Utils.castView(view, R.id.ivCourseCover, "field 'ivCourseCover'", SimpleDraweeView.class);
    ivCourseCoverView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not open
    // the course screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCurrentCourse();
      }
    });
    target.tvCourseVideo = Utils.findRequiredViewAsType(source, R.id.tvCourseVideo, "field 'tvCourseVideo'", IconFontTextView.class);
    target.tvLecturerAndReadNum = Utils.findRequiredViewAsType(source, R.id.tvLecturerAndReadNum, "field 'tvLecturerAndReadNum'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    target.rlCurrentCourse = Utils.findRequiredViewAsType(source, R.id.rlCurrentCourse, "field 'rlCurrentCourse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomCoursesActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseCover = null;
    target.tvCourseVideo = null;
    target.tvLecturerAndReadNum = null;
    target.tvCourseName = null;
    target.rvCourse = null;
    target.rlCurrentCourse = null;

    // Detaching the listener drops the anonymous handler's reference to the activity.
    ivCourseCoverView.setOnClickListener(null);
    ivCourseCoverView = null;
  }
}
