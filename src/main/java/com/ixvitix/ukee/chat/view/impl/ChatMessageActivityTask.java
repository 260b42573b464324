package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Holds the activity and a message whose read receipt arrived; run() redraws the activity's
 * message list.
 */
final class ChatMessageActivityTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private ChatMessageActivityTask(ChatChatActivity activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message) {
    return new ChatMessageActivityTask(activity, message);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
