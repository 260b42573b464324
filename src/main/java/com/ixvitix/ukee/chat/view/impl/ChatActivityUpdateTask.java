package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only the activity; run() is the step after a picture is sent: the input panels and
 * keyboard are reset, as ChatImageSendThread does after adding the row.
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
    activity.resetInputIcons();
  }
}
