package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMGroup;

/**
 * Captures the activity and the group fetched from the server, then shows that group on the
 * activity when run (the UI-thread part of refreshContent's callback).
 */
final class ChatUserProfileGroupRunnable implements Runnable {
  private final ChatUserProfileActivity outer;

  private final EMGroup group;

  private ChatUserProfileGroupRunnable(ChatUserProfileActivity outer, EMGroup group) {
    this.outer = outer;
    this.group = group;
  }

  @Override
  public void run() {
    outer.updateGroup(group);
  }

  public static Runnable create(ChatUserProfileActivity outer, EMGroup group) {
    return new ChatUserProfileGroupRunnable(outer, group);
  }
}
