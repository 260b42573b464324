/*
 * Looks up seven views of the rank screen by id and stores them in the matching UkeeRankActivity
 * fields. Every lookup except one also checks the view's type. unbind sets the same seven fields
 * to null and then drops the activity, after which the binding cannot be used again.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class UkeeRankActivity_ViewBinding implements Unbinder {
  private UkeeRankActivity target;

  @UiThread
  public UkeeRankActivity_ViewBinding(UkeeRankActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.pickerRank = Utils.findRequiredViewAsType(source, R.id.pickerRank, "field 'pickerRank'", DiscreteScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRankType = Utils.findRequiredViewAsType(source, R.id.tvRankType, "field 'tvRankType'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // dividerToolbar is declared as a plain View, so it is looked up without a type check.
    target.dividerToolbar = Utils.findRequiredView(source, R.id.dividerToolbar, "field 'dividerToolbar'");
  }

  @Override
  public void unbind() {
    UkeeRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.appBarLayout = null;
    target.pickerRank = null;
    target.viewPager = null;
    target.tvRankType = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.dividerToolbar = null;
  }
}
