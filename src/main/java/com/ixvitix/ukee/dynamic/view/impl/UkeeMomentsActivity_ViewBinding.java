/*
 * Sets the tab indicator and pager fields of UkeeMomentsActivity from the layout and clears them
 * in unbind, which throws if called twice.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.indicator.LineTabIndicator;

import butterknife.internal.Utils;

public final class UkeeMomentsActivity_ViewBinding implements Unbinder {
  private UkeeMomentsActivity target;

  @UiThread
  public UkeeMomentsActivity_ViewBinding(UkeeMomentsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated class, so the activity never
    // sees a null field here.
    target.indicatorMoments = Utils.findRequiredViewAsType(source, R.id.indicatorMoments, "field 'indicatorMoments'", LineTabIndicator.class);
    target.vpMoments = Utils.findRequiredViewAsType(source, R.id.vpMoments, "field 'vpMoments'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UkeeMomentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorMoments = null;
    target.vpMoments = null;
  }
}
