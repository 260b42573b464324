package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only the activity. The screen's message handler it ran for is gone; run() redraws the
 * activity's message list.
 */
final class ChatActivityTask implements Runnable {
  private final ChatChatActivity activity;

  private ChatActivityTask(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChatChatActivity activity) {
    return new ChatActivityTask(activity);
  }

  @Override
  public void run() {
    activity.messageAdapter.notifyDataSetChanged();
  }
}
