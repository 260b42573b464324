package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

/**
 * Captures its three arguments at creation. The screen's send-error handler it ran for is gone;
 * run() redraws the activity's message list so the row shows the message's current state.
 */
final class ChatMessageUserTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final ChatUserDo user;

  private ChatMessageUserTask(ChatChatActivity activity, EMMessage message, ChatUserDo user) {
    this.activity = activity;
    this.message = message;
    this.user = user;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, ChatUserDo user) {
    return new ChatMessageUserTask(activity, message, user);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
