package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMGroup;

/**
 * Defers a call to ChatSelectContactActivity$1.access$1600 with the group and name captured when
 * the runnable was created.
 */
final class ChatSelectContactGroupRunnable implements Runnable {
  private final ChatSelectContactActivity$1 outer;

  private final EMGroup group;

  private final String name;

  private ChatSelectContactGroupRunnable(ChatSelectContactActivity$1 outer, EMGroup group,
      String name) {
    this.outer = outer;
    this.group = group;
    this.name = name;
  }

  @Override
  public void run() {
    ChatSelectContactActivity$1.access$1600(outer, group, name);
  }

  public static Runnable create(ChatSelectContactActivity$1 outer, EMGroup group, String name) {
    return new ChatSelectContactGroupRunnable(outer, group, name);
  }
}
