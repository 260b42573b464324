/*
 * Binds the CompeteActivity layout's views onto the activity's fields and sends clicks on the two
 * tab text views to the activity's onClickTab. Unbind undoes all of this. The constructor looks up
 * each view by id under source and fails if a required view is missing or has the wrong type. It
 * keeps the two clickable views in its own fields, so their listeners can still be removed after
 * the activity's fields are cleared. Unbind works once; a second call throws.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class CompeteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private CompeteActivity target;

  /**
   * Held apart from target.tvToday because unbind nulls that field but still needs this view to
   * detach its listener. viewTotal exists for the same reason.
   */
  private View viewToday;

  private View viewTotal;

  @UiThread
  public CompeteActivity_ViewBinding(final CompeteActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Fetched as a plain View because it is both cast into the activity's field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onClickTab'");
    target.tvToday = Utils.castView(view, R.id.tvToday, "field 'tvToday'", TextView.class);
    viewToday = view;
    // Butter Knife's debouncing listener, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both tabs call the same handler. It gets the clicked view, so it can tell Today from
        // Total by the view.
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTotal, "field 'tvTotal' and method 'onClickTab'");
    target.tvTotal = Utils.castView(view, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    viewTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    target.tvMyEnergy = Utils.findRequiredViewAsType(source, R.id.tvMyEnergy, "field 'tvMyEnergy'", TextView.class);
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvCompleteCount, "field 'tvCompleteCount'", TextView.class);
    target.tvTrainDuration = Utils.findRequiredViewAsType(source, R.id.tvTrainDuration, "field 'tvTrainDuration'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCompleteDays = Utils.findRequiredViewAsType(source, R.id.tvCompleteDays, "field 'tvCompleteDays'", TextView.class);
    target.llCompetedDays = Utils.findRequiredViewAsType(source, R.id.llCompetedDays, "field 'llCompetedDays'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first while the activity's fields are still reset
    // through it.
    CompeteActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.viewPager = null;
    target.tvToday = null;
    target.tvTotal = null;
    target.tvMyEnergy = null;
    target.tvCompleteCount = null;
    target.tvTrainDuration = null;
    target.tvShare = null;
    target.tvTitle = null;
    target.tvCompleteDays = null;
    target.llCompetedDays = null;

    // The anonymous listeners capture the activity, so removing them drops the views' reference to
    // it.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewTotal.setOnClickListener(null);
    viewTotal = null;
  }
}
