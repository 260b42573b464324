package com.ixvitix.ukee.chat.view.impl;

/**
 * The flag is fixed at creation. The screen's handler it ran for is gone; run() redraws the
 * activity's message list.
 */
final class ChatFlagTask implements Runnable {
  private final ChatChatActivity activity;

  private final boolean flag;

  private ChatFlagTask(ChatChatActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static Runnable create(ChatChatActivity activity, boolean flag) {
    return new ChatFlagTask(activity, flag);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
