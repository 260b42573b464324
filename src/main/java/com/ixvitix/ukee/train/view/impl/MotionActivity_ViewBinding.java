/*
 * Connects MotionActivity to its layout: the constructor looks up each bound view by id, stores it
 * in the activity's field, and attaches debounced click listeners that call onLastMotion and
 * onNextMotion. unbind reverses all of this and may run only once.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class MotionActivity_ViewBinding implements Unbinder {
  private MotionActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View lastMotionView;

  private View nextMotionView;

  @UiThread
  public MotionActivity_ViewBinding(final MotionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or its
    // view has another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvAnalysis = Utils.findRequiredViewAsType(source, R.id.rvAnalysis, "field 'rvAnalysis'", RecyclerView.class);
    target.tvMotionPosition = Utils.findRequiredViewAsType(source, R.id.tvMotionPosition, "field 'tvMotionPosition'", TextView.class);
    // This view both fills a field and carries a click handler, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvLastMotion, "field 'tvLastMotion' and method 'onLastMotion'");
    target.tvLastMotion = Utils.castView(view, R.id.tvLastMotion, "field 'tvLastMotion'", IconFontTextView.class);
    lastMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastMotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextMotion, "field 'tvNextMotion' and method 'onNextMotion'");
    target.tvNextMotion = Utils.castView(view, R.id.tvNextMotion, "field 'tvNextMotion'", IconFontTextView.class);
    nextMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextMotion();
      }
    });
  }

  @Override
  public void unbind() {
    MotionActivity target = this.target;
    // A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.videoView = null;
    target.tvTitle = null;
    target.rvAnalysis = null;
    target.tvMotionPosition = null;
    target.tvLastMotion = null;
    target.tvNextMotion = null;

    // Removing the listeners drops the anonymous handlers' references to the activity.
    lastMotionView.setOnClickListener(null);
    lastMotionView = null;
    nextMotionView.setOnClickListener(null);
    nextMotionView = null;
  }
}
