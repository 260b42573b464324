package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only the activity; run() redraws the activity's message list.
 */
final class ChatActivityRefreshTask implements Runnable {
  private final ChatChatActivity activity;

  private ChatActivityRefreshTask(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChatChatActivity activity) {
    return new ChatActivityRefreshTask(activity);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
