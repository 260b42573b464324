package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Resets the held activity's input panels and keyboard on a click on the message list.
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
    activity.resetInputIcons();
  }
}
