package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards the activity and the clicked view to ChatChatActivity.lambda$onCreate$7.
 */
final class ChatClickListener implements View.OnClickListener {
  private final ChatChatActivity activity;

  private ChatClickListener(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ChatChatActivity activity) {
    return new ChatClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    ChatChatActivity.lambda$onCreate$7(activity, v);
  }
}
