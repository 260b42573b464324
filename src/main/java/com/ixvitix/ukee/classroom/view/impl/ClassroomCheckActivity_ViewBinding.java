/*
 * Connects the check-in activity to its inflated layout, and later disconnects it. The constructor
 * finds each required view under the given root and stores it in the activity's matching field. It
 * also attaches debounced click listeners that pass the previous-month and next-month taps on to
 * the activity. unbind then nulls those fields and removes the listeners. The constructor must run
 * before the activity uses any bound view, and unbind may run only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class ClassroomCheckActivity_ViewBinding implements Unbinder {
  private ClassroomCheckActivity target;

  /**
   * Kept only so unbind can remove the listener it attached, because the activity's own field is
   * nulled separately.
   */
  private View viewTvLastMonth;

  private View viewTvNextMonth;

  @UiThread
  public ClassroomCheckActivity_ViewBinding(final ClassroomCheckActivity target, View source) {
    this.target = target;

    target.rvClassroomCheck = Utils.findRequiredViewAsType(source, R.id.rvClassroomCheck, "field 'rvClassroomCheck'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvCheckDays = Utils.findRequiredViewAsType(source, R.id.tvCheckDays, "field 'tvCheckDays'", TextView.class);
    target.tvAbsenceDays = Utils.findRequiredViewAsType(source, R.id.tvAbsenceDays, "field 'tvAbsenceDays'", TextView.class);
    View view;
    // findRequiredView throws if the id is not present, and this description, which names both the
    // field and the handler method, appears in the error message.
    view = Utils.findRequiredView(source, R.id.tvLastMonth, "field 'tvLastMonth' and method 'onLastMonth'");
    target.tvLastMonth = Utils.castView(view, R.id.tvLastMonth, "field 'tvLastMonth'", TextView.class);
    viewTvLastMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextMonth, "field 'tvNextMonth' and method 'onNextMonth'");
    target.tvNextMonth = Utils.castView(view, R.id.tvNextMonth, "field 'tvNextMonth'", TextView.class);
    viewTvNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextMonth();
      }
    });
  }

  @Override
  public void unbind() {
    ClassroomCheckActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassroomCheck = null;
    target.tvMonth = null;
    target.tvCheckDays = null;
    target.tvAbsenceDays = null;
    target.tvLastMonth = null;
    target.tvNextMonth = null;

    viewTvLastMonth.setOnClickListener(null);
    viewTvLastMonth = null;
    viewTvNextMonth.setOnClickListener(null);
    viewTvNextMonth = null;
  }
}
