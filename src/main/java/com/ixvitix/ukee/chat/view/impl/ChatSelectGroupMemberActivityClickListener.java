package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatSelectGroupMemberActivity.access$1900 for the held
 * activity.
 */
final class ChatSelectGroupMemberActivityClickListener implements View.OnClickListener {
  private final ChatSelectGroupMemberActivity activity;

  private ChatSelectGroupMemberActivityClickListener(ChatSelectGroupMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatSelectGroupMemberActivity.access$1900(activity, view);
  }

  public static View.OnClickListener create(ChatSelectGroupMemberActivity activity) {
    return new ChatSelectGroupMemberActivityClickListener(activity);
  }
}
