/*
 * Uses ButterKnife to bind MainActivity's pager, title, tab and unread views to a layout root and
 * to wire its callbacks. The pager forwards page selection to onPageChange. The right icon and the
 * toolbar forward debounced clicks. unbind clears the activity's fields and removes each listener
 * it added, and it may run only once.
 */
package com.ixvitix.ukee.home.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View vpMainView;
  /**
   * The exact listener instance is kept because removeOnPageChangeListener needs that same object
   * to detach it.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;
  private View unwrappedView1;
  private View unwrappedView0;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. castView throws if the view is not a
    // ViewPager.
    view = Utils.findRequiredView(source, R.id.vpMain, "field 'vpMain' and method 'onPageChange'");
    target.vpMain = Utils.castView(view, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    vpMainView = view;
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      // Only onPageSelected is forwarded. Scroll-state and scroll-offset events are ignored.
      @Override public void onPageSelected(int p0) {
        target.onPageChange(p0);
      }

      @Override public void onPageScrollStateChanged(int p0) {
      }

      @Override public void onPageScrolled(int p0, float p1, int p2) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
    // The icon view is kept in unwrappedView1 so its click listener can be removed in unbind.
    unwrappedView1 = Utils.findRequiredView(source, R.id.tvRightIcon, "field 'tvRightIcon' and method 'onRightAction'");
    target.tvRightIcon = Utils.castView(unwrappedView1, R.id.tvRightIcon, "field 'tvRightIcon'", IconFontTextView.class);
    unwrappedView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightAction();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // This stays a plain View, with no cast, so any view type with this id is accepted.
    target.tvUnreadDirsturb = Utils.findRequiredView(source, R.id.tvUnreadDirsturb, "field 'tvUnreadDirsturb'");
    // The toolbar is not stored on the activity. Only its click listener is attached, and the view
    // is tracked here for unbind.
    unwrappedView0 = Utils.findRequiredView(source, R.id.toolbar, "method 'onClickAppBar'");
    unwrappedView0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAppBar();
      }
    });
  }

  @Override public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.tvRightIcon = null;
    target.tabLayout = null;
    target.tvUnreadDirsturb = null;

    ((ViewPager) vpMainView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    vpMainView = null;
    // Clearing the click listeners releases the anonymous classes, which keep the activity in the
    // final target.
    unwrappedView1.setOnClickListener(null);
    unwrappedView1 = null;
    unwrappedView0.setOnClickListener(null);
    unwrappedView0 = null;
  }
}
