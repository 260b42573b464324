package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Holds a ChatChatActivity$4 instance, not the activity; run() forwards it with the message.
 */
final class ChatMessageActivityTask implements Runnable {
  private final ChatChatActivity$4 activity;

  private final EMMessage message;

  private ChatMessageActivityTask(ChatChatActivity$4 activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  public static Runnable create(ChatChatActivity$4 activity, EMMessage message) {
    return new ChatMessageActivityTask(activity, message);
  }

  @Override
  public void run() {
    ChatChatActivity$4.lambda$onMessageReadAck$1(activity, message);
  }
}
