package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

/**
 * Holds the activity, a command message and its text. The screen's command handler it ran for is
 * gone; run() redraws the activity's message list.
 */
final class ChatStringMessageTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final String text;

  private ChatStringMessageTask(ChatChatActivity activity, EMMessage message,
      String text) {
    this.activity = activity;
    this.message = message;
    this.text = text;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, String text) {
    return new ChatStringMessageTask(activity, message, text);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
