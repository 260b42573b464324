package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.util.ToastUtils;

/**
 * The UI-thread part of disbanding the group: a toast, this screen closed, and the open chat
 * screen closed too when it is a group chat.
 */
final class ChatUserProfileReloadRunnable implements Runnable {
  private final ChatUserProfileActivity outer;

  private ChatUserProfileReloadRunnable(ChatUserProfileActivity outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ToastUtils.show("解散群成功");
    outer.finish();
    if (ChatChatActivity.chatType != 0 && ChatChatActivity.instance != null) {
      ChatChatActivity.instance.finish();
    }
  }

  public static Runnable create(ChatUserProfileActivity outer) {
    return new ChatUserProfileReloadRunnable(outer);
  }
}
