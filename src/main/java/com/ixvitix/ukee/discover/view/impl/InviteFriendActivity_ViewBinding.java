/*
 * Binds InviteFriendActivity's six clickable views to its click methods. The constructor finds
 * each required view, stores it and adds a debounced click listener that calls the matching
 * method. unbind clears the target, removes each listener and drops the stored views. No activity
 * fields are set; only listeners are bound.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View viewLlInviteContact;

  private View viewLlInviteQQ;

  private View viewLlInviteWechat;

  private View viewLlInviteWechatFriends;

  private View viewLlInviteWeibo;

  private View viewTvSearch;

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with a message naming the method.
    view = Utils.findRequiredView(source, R.id.llInviteContact, "method 'onInviteContacts'");
    viewLlInviteContact = view;
    // Each debounced listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteQQ, "method 'onInviteQQ'");
    viewLlInviteQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteWechat, "method 'onInviteWechat'");
    viewLlInviteWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteWechatFriends, "method 'onInviteWechatFriends'");
    viewLlInviteWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWechatFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.llInviteWeibo, "method 'onInviteWeibo'");
    viewLlInviteWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onSearchUser'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchUser();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listener and its reference to the activity,
    // and the stored view is then dropped.
    viewLlInviteContact.setOnClickListener(null);
    viewLlInviteContact = null;
    viewLlInviteQQ.setOnClickListener(null);
    viewLlInviteQQ = null;
    viewLlInviteWechat.setOnClickListener(null);
    viewLlInviteWechat = null;
    viewLlInviteWechatFriends.setOnClickListener(null);
    viewLlInviteWechatFriends = null;
    viewLlInviteWeibo.setOnClickListener(null);
    viewLlInviteWeibo = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
