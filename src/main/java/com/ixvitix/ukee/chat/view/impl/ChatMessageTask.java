package com.ixvitix.ukee.chat.view.impl;

import java.util.Collections;

import com.hyphenate.chat.EMMessage;

/**
 * Captures activity and message; run() hands the message to the activity as a received one, which
 * adds its row, scrolls and marks the conversation read.
 */
final class ChatMessageTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private ChatMessageTask(ChatChatActivity activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message) {
    return new ChatMessageTask(activity, message);
  }

  @Override
  public void run() {
    activity.onMessageReceived(Collections.singletonList(message));
  }
}
