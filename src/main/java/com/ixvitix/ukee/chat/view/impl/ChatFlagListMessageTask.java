package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * The raw List is stored by reference, so changes made to it before run() are seen by
 * lambda$onLongClick$9.
 */
final class ChatFlagListMessageTask implements Runnable {
  private final ChatChatActivity activity;

  private final boolean flag;

  private final List list;

  private final EMMessage message;

  private ChatFlagListMessageTask(ChatChatActivity activity, boolean flag, List list,
      EMMessage message) {
    this.activity = activity;
    this.flag = flag;
    this.list = list;
    this.message = message;
  }

  public static Runnable create(ChatChatActivity activity, boolean flag, List list,
      EMMessage message) {
    return new ChatFlagListMessageTask(activity, flag, list, message);
  }

  @Override
  public void run() {
    ChatChatActivity.lambda$onLongClick$9(activity, flag, list, message);
  }
}
