/*
 * Binds rvMemberImages of ChatGroupMembersActivity from the layout, failing if the view is missing
 * or has a different type, and nulls it again on unbind.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class ChatGroupMembersActivity_ViewBinding implements Unbinder {
  private ChatGroupMembersActivity target;

  @UiThread
  public ChatGroupMembersActivity_ViewBinding(ChatGroupMembersActivity target, View source) {
    this.target = target;

    target.rvMemberImages = Utils.findRequiredViewAsType(source, R.id.rvMemberImages, "field 'rvMemberImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatGroupMembersActivity target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberImages = null;
  }
}
