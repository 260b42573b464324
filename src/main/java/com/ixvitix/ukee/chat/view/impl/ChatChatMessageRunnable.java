package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Captures the activity and one message. The screen's handler it ran for is gone; run() redraws
 * the activity's message list.
 */
final class ChatChatMessageRunnable implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private ChatChatMessageRunnable(ChatChatActivity activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message) {
    return new ChatChatMessageRunnable(activity, message);
  }
}
