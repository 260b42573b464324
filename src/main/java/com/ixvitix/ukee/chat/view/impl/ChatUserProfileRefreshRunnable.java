package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.util.ToastUtils;

/**
 * The UI-thread part of leaving the group: closes this screen and the open chat screen, if any,
 * and confirms with a toast.
 */
final class ChatUserProfileRefreshRunnable implements Runnable {
  private final ChatUserProfileActivity outer;

  private ChatUserProfileRefreshRunnable(ChatUserProfileActivity outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.finish();
    if (ChatChatActivity.instance != null) {
      ChatChatActivity.instance.finish();
    }
    ToastUtils.show("退出群聊成功");
  }

  public static Runnable create(ChatUserProfileActivity outer) {
    return new ChatUserProfileRefreshRunnable(outer);
  }
}
