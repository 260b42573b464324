package com.ixvitix.ukee.chat.view.impl;

/**
 * Defers ChatSettingGroupNameActivity$1.access$1600 on the captured outer instance, so it can be
 * posted and run later.
 */
final class ChatSettingGroupNameRefreshRunnable implements Runnable {
  private final ChatSettingGroupNameActivity$1 outer;

  private ChatSettingGroupNameRefreshRunnable(ChatSettingGroupNameActivity$1 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ChatSettingGroupNameActivity$1.access$1600(outer);
  }

  public static Runnable create(ChatSettingGroupNameActivity$1 outer) {
    return new ChatSettingGroupNameRefreshRunnable(outer);
  }
}
