/*
 * Connects the activity's fields to views in the inflated layout and sends seven clickable views
 * to the activity's click handlers; unbind undoes this. The constructor looks up each view by id,
 * and ButterKnife's Utils throws if a required view is missing or has the wrong type. It assigns
 * each view to the activity's package-visible field. For clickable views it keeps the view in a
 * private field and installs a debouncing listener, which ignores rapid repeat taps and forwards
 * to the matching handler. unbind may run only once: it nulls every field on the activity and
 * detaches each stored listener, so the views no longer refer back to the activity.
 */
package com.ixvitix.ukee.user.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private UserDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View avatarClickListenerView;
  private View followView;
  private View letterView;
  private View authView;
  private View trainView;
  private View badgeView;
  private View albumView;

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that both fills a field and receives a click listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", IconFontTextView.class);
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onEnlargeAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    avatarClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnlargeAvatar();
      }
    });
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.ivIdentity, "field 'ivIdentity'", ImageView.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tvBoy, "field 'tvBoy'", IconFontTextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tvGirl, "field 'tvGirl'", IconFontTextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tvSlogan, "field 'tvSlogan'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClickFollow'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", IconFontTextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLetter, "field 'tvLetter' and method 'onClickLetter'");
    target.tvLetter = Utils.castView(view, R.id.tvLetter, "field 'tvLetter'", IconFontTextView.class);
    letterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLetter();
      }
    });
    target.tvTrainData = Utils.findRequiredViewAsType(source, R.id.tvTrainData, "field 'tvTrainData'", TextView.class);
    // Bound as a plain View, so no cast is needed before installing the listener.
    view = Utils.findRequiredView(source, R.id.llAuth, "field 'llAuth' and method 'onClickAuth'");
    target.llAuth = view;
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAuth();
      }
    });
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    // Also a plain View; only its visibility is changed by the activity.
    target.tvAuthEnter = Utils.findRequiredView(source, R.id.tvAuthEnter, "field 'tvAuthEnter'");
    target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.ivAuthStatus, "field 'ivAuthStatus'", ImageView.class);
    target.tvBadgeNum = Utils.findRequiredViewAsType(source, R.id.tvBadgeNum, "field 'tvBadgeNum'", TextView.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'rvAlbum'", RecyclerView.class);
    target.rvMoments = Utils.findRequiredViewAsType(source, R.id.rvMoments, "field 'rvMoments'", RecyclerView.class);
    target.tvMomentLabel = Utils.findRequiredViewAsType(source, R.id.tvMomentLabel, "field 'tvMomentLabel'", TextView.class);
    target.tvAlbumLabel = Utils.findRequiredViewAsType(source, R.id.tvAlbumLabel, "field 'tvAlbumLabel'", TextView.class);
    // This view and the badge and album views below only receive click listeners; the activity has
    // no field for them.
    view = Utils.findRequiredView(source, R.id.llTrain, "method 'onClickTrainRecord'");
    trainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTrainRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBadgeNum, "method 'onClickBadge'");
    badgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBadge();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAlbum, "method 'onClickAlbum'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlbum();
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailActivity target = this.target;
    // A second unbind fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tvToolbarTitle = null;
    target.tvCity = null;
    target.ivAvatar = null;
    target.ivIdentity = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvNickname = null;
    target.tvSlogan = null;
    target.tvFollowNum = null;
    target.tvFansNum = null;
    target.tvFollow = null;
    target.tvLetter = null;
    target.tvTrainData = null;
    target.llAuth = null;
    target.tvAuthStatus = null;
    target.tvAuthEnter = null;
    target.ivAuthStatus = null;
    target.tvBadgeNum = null;
    target.rvAlbum = null;
    target.rvMoments = null;
    target.tvMomentLabel = null;
    target.tvAlbumLabel = null;

    // The listener views are held here, not in activity fields, so they are still available after
    // the activity's fields are nulled above.
    avatarClickListenerView.setOnClickListener(null);
    avatarClickListenerView = null;
    followView.setOnClickListener(null);
    followView = null;
    letterView.setOnClickListener(null);
    letterView = null;
    authView.setOnClickListener(null);
    authView = null;
    trainView.setOnClickListener(null);
    trainView = null;
    badgeView.setOnClickListener(null);
    badgeView = null;
    albumView.setOnClickListener(null);
    albumView = null;
  }
}
