/*
 * Connects ClassroomDetailActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the activity's matching field, and attaches click listeners that call
 * applyClassroom, onClickConsult and onShare. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears the activity's view fields, so the activity no
 * longer references the views after the layout is released.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class ClassroomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private ClassroomDetailActivity target;

  private View applyView;

  private View consultView;

  private View shareView;

  @UiThread
  public ClassroomDetailActivity_ViewBinding(ClassroomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivClassroomCover = Utils.findRequiredViewAsType(source, R.id.ivClassroomCover, "field 'ivClassroomCover'", SimpleDraweeView.class);
    target.tvClassroomName = Utils.findRequiredViewAsType(source, R.id.tvClassroomName, "field 'tvClassroomName'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tvApplyNum, "field 'tvApplyNum'", TextView.class);
    target.tvEndDuration = Utils.findRequiredViewAsType(source, R.id.tvEndDuration, "field 'tvEndDuration'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.rvClassDetail = Utils.findRequiredViewAsType(source, R.id.rvClassDetail, "field 'rvClassDetail'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    // tvApply both fills a field and carries a click handler. It is looked up once as a plain
    // View, then cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'applyClassroom'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    applyView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap
    // does not open the apply page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyClassroom();
      }
    });
    target.tvClassroomStatus = Utils.findRequiredViewAsType(source, R.id.tvClassroomStatus, "field 'tvClassroomStatus'", TextView.class);
    // llConsult and tvShare have no fields in the activity. They are looked up only to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.llConsult, "method 'onClickConsult'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConsult();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    ClassroomDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.ivClassroomCover = null;
    target.tvClassroomName = null;
    target.tvApplyNum = null;
    target.tvEndDuration = null;
    target.tvCity = null;
    target.tvDuration = null;
    target.rvClassDetail = null;
    target.tvToolbarTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvApply = null;
    target.tvClassroomStatus = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    applyView.setOnClickListener(null);
    applyView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
