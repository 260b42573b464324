package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only the activity; run() calls ChatChatActivity.lambda$uploadPic$2 with it.
 */
final class ChatActivityUpdateTask implements Runnable {
  private final ChatChatActivity activity;

  private ChatActivityUpdateTask(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChatChatActivity activity) {
    return new ChatActivityUpdateTask(activity);
  }

  @Override
  public void run() {
    ChatChatActivity.lambda$uploadPic$2(activity);
  }
}
