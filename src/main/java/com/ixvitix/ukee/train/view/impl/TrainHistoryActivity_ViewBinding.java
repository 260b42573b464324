/*
 * Binds TrainHistoryActivity's six view fields by id from source, throwing if any is missing or
 * has another type, and unbind sets them back to null. No click listeners are attached here, since
 * the activity wires its tabs itself. unbind can run only once: it clears target first, so a
 * second call throws.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public final class TrainHistoryActivity_ViewBinding implements Unbinder {
  private TrainHistoryActivity target;

  @UiThread
  public TrainHistoryActivity_ViewBinding(TrainHistoryActivity target, View source) {
    this.target = target;

    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvWeek = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    target.tvMonth = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvTotal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Nulling the fields releases the activity's hold on the old view tree once the binding is
   * dropped.
   */
  @Override
  public void unbind() {
    TrainHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTotal = null;
    target.viewPager = null;
  }
}
