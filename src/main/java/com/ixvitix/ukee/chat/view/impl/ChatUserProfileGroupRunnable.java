package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMGroup;

/**
 * Captures the outer instance and the group, then passes both to
 * ChatUserProfileActivity$3.access$1600 when run.
 */
final class ChatUserProfileGroupRunnable implements Runnable {
  private final ChatUserProfileActivity$3 outer;

  private final EMGroup group;

  private ChatUserProfileGroupRunnable(ChatUserProfileActivity$3 outer, EMGroup group) {
    this.outer = outer;
    this.group = group;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$3.access$1600(outer, group);
  }

  public static Runnable create(ChatUserProfileActivity$3 outer, EMGroup group) {
    return new ChatUserProfileGroupRunnable(outer, group);
  }
}
