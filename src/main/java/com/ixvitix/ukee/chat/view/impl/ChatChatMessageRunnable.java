package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Captures the activity and one message, then passes both to ChatChatActivity.access$2900 when
 * run.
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
    ChatChatActivity.access$2900(activity, message);
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message) {
    return new ChatChatMessageRunnable(activity, message);
  }
}
