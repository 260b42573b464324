package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Captures activity and message; run() forwards both to
 * ChatChatActivity.lambda$onMessageDelivery$4 unchanged.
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
    ChatChatActivity.lambda$onMessageDelivery$4(activity, message);
  }
}
