/*
 * Uses ButterKnife to bind HomeNewDiscoverFragment's views and click handlers to a layout root.
 * The constructor finds the avatar and the unread-moment layout and assigns them to the fragment.
 * It also attaches debounced click listeners to four entry rows, each forwarding to one fragment
 * method. unbind reverses this, and the binding can be used once only.
 */
package com.ixvitix.ukee.home.view.impl;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeNewDiscoverFragment_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind. That is how a second unbind is detected.
   */
  private HomeNewDiscoverFragment target;

  /**
   * The clicked rows are kept here so unbind can detach the listeners. The fragment itself does
   * not hold these views.
   */
  private View ukeeMomentsView;
  private View inviteView;
  private View nearbyView;
  private View articlesView;

  @UiThread
  public HomeNewDiscoverFragment_ViewBinding(final HomeNewDiscoverFragment target, View source) {
  this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. A layout change therefore fails at bind time, not on first use.
    target.ivUnreadMomentAvatar = Utils.findRequiredViewAsType(source, R.id.ivUnreadMomentAvatar, "field 'ivUnreadMomentAvatar'", SimpleDraweeView.class);
    target.clUnreadMoment = Utils.findRequiredViewAsType(source, R.id.clUnreadMoment, "field 'clUnreadMoment'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.llUkeeMoments, "method 'onUkeeMoments'");
    ukeeMomentsView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself. Repeated taps
    // on a row therefore trigger onUkeeMoments only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUkeeMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvite, "method 'onInviteFriend'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNearby, "method 'onLookNearby'");
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookNearby();
      }
    });
    view = Utils.findRequiredView(source, R.id.llArticles, "method 'onClickArticles'");
    articlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArticles();
      }
    });
  }

  @Override public void unbind() {
    HomeNewDiscoverFragment target = this.target;
    // Calling unbind twice throws, instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer points at the fragment even while the
    // rest of the cleanup runs.
    this.target = null;

    target.ivUnreadMomentAvatar = null;
    target.clUnreadMoment = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the fragment.
    ukeeMomentsView.setOnClickListener(null);
    ukeeMomentsView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    articlesView.setOnClickListener(null);
    articlesView = null;
  }
}
