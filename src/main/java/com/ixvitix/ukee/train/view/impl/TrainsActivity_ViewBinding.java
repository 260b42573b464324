/*
 * Binds TrainsActivity's app bar, tab indicator and pager from the given root by id, and clears
 * them again in unbind. Every lookup is required, so a layout missing any of the three ids throws
 * during construction.
 */
package com.ixvitix.ukee.train.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TrainsActivity_ViewBinding implements Unbinder {
  private TrainsActivity target;

  @UiThread
  public TrainsActivity_ViewBinding(TrainsActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpTrains = Utils.findRequiredViewAsType(source, R.id.vpTrains, "field 'vpTrains'", ViewPager.class);
  }

  /**
   * Works once: target is nulled first, so a second call finds it null and throws.
   */
  @Override
  public void unbind() {
    TrainsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.magicIndicator = null;
    target.vpTrains = null;
  }
}
