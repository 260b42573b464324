package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * The raw List is stored by reference. The screen's long-click handler it ran for is gone; run()
 * redraws the activity's message list.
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
    activity.messageAdapter.notifyDataSetChanged();
  }
}
