package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only the activity; run() calls ChatChatActivity.lambda$handleMessage$8 with it.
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
    ChatChatActivity.lambda$handleMessage$8(activity);
  }
}
