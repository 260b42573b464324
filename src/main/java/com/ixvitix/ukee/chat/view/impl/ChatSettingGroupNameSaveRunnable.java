package com.ixvitix.ukee.chat.view.impl;

/**
 * Captures the name at creation and passes it to ChatSettingGroupNameActivity$1.access$1900 when
 * run.
 */
final class ChatSettingGroupNameSaveRunnable implements Runnable {
  private final ChatSettingGroupNameActivity$1 outer;

  private final String name;

  private ChatSettingGroupNameSaveRunnable(ChatSettingGroupNameActivity$1 outer, String name) {
    this.outer = outer;
    this.name = name;
  }

  @Override
  public void run() {
    ChatSettingGroupNameActivity$1.access$1900(outer, name);
  }

  public static Runnable create(ChatSettingGroupNameActivity$1 outer, String name) {
    return new ChatSettingGroupNameSaveRunnable(outer, name);
  }
}
