package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Holds a ChatChatActivity$3 instance, not the activity itself; message and text are forwarded
 * unchanged.
 */
final class ChatStringMessageTask implements Runnable {
  private final ChatChatActivity$3 activity;

  private final EMMessage message;

  private final String text;

  private ChatStringMessageTask(ChatChatActivity$3 activity, EMMessage message,
      String text) {
    this.activity = activity;
    this.message = message;
    this.text = text;
  }

  public static Runnable create(ChatChatActivity$3 activity, EMMessage message, String text) {
    return new ChatStringMessageTask(activity, message, text);
  }

  @Override
  public void run() {
    ChatChatActivity$3.lambda$cmdMessageReceived$1(activity, message, text);
  }
}
