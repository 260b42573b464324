package com.ixvitix.ukee.chat.view.impl;

/**
 * The flag is fixed at creation and passed to ChatChatActivity.lambda$sendNameInfo$0.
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
    ChatChatActivity.lambda$sendNameInfo$0(activity, flag);
  }
}
