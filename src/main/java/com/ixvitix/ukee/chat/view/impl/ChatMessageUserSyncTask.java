package com.ixvitix.ukee.chat.view.impl;

import java.util.Collections;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;

/**
 * Captures activity, message and user when created; run() hands the message to the activity as a
 * received one, which parses its sender again.
 */
final class ChatMessageUserSyncTask implements Runnable {
  private final ChatChatActivity activity;

  private final EMMessage message;

  private final ChatUserDo user;

  private ChatMessageUserSyncTask(ChatChatActivity activity, EMMessage message, ChatUserDo user) {
    this.activity = activity;
    this.message = message;
    this.user = user;
  }

  public static Runnable create(ChatChatActivity activity, EMMessage message, ChatUserDo user) {
    return new ChatMessageUserSyncTask(activity, message, user);
  }

  @Override
  public void run() {
    activity.onMessageReceived(Collections.singletonList(message));
  }
}
