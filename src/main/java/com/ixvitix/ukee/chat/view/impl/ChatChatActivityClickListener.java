package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatChatActivity.access$2800 for the held activity.
 */
final class ChatChatActivityClickListener implements View.OnClickListener {
  private final ChatChatActivity activity;

  private ChatChatActivityClickListener(ChatChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatChatActivity.access$2800(activity, view);
  }

  public static View.OnClickListener create(ChatChatActivity activity) {
    return new ChatChatActivityClickListener(activity);
  }
}
