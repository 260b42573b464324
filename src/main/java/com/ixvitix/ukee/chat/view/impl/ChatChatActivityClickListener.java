package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Opens the peer's or the group's profile from the held activity on each click, as the toolbar
 * action does.
 */
final class ChatChatActivityClickListener implements View.OnClickListener {
  private final ChatChatActivity activity;

  private ChatChatActivityClickListener(ChatChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openUserProfile();
  }

  public static View.OnClickListener create(ChatChatActivity activity) {
    return new ChatChatActivityClickListener(activity);
  }
}
