package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatSelectGroupMemberActivity.access$1600, a different
 * target than access$1900.
 */
final class ChatSelectGroupMemberClickListener implements View.OnClickListener {
  private final ChatSelectGroupMemberActivity activity;

  private ChatSelectGroupMemberClickListener(ChatSelectGroupMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatSelectGroupMemberActivity.access$1600(activity, view);
  }

  public static View.OnClickListener create(ChatSelectGroupMemberActivity activity) {
    return new ChatSelectGroupMemberClickListener(activity);
  }
}
