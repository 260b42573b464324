package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMGroup;

/**
 * The UI-thread step after a group is created: hands the new group and the joined member ids
 * captured at creation to the activity's presenter, with the activity's select type.
 */
final class ChatSelectContactGroupRunnable implements Runnable {
  private final ChatSelectContactActivity outer;

  private final EMGroup group;

  private final String name;

  private ChatSelectContactGroupRunnable(ChatSelectContactActivity outer, EMGroup group,
      String name) {
    this.outer = outer;
    this.group = group;
    this.name = name;
  }

  @Override
  public void run() {
    outer.saveGroup(group, name);
  }

  public static Runnable create(ChatSelectContactActivity outer, EMGroup group, String name) {
    return new ChatSelectContactGroupRunnable(outer, group, name);
  }
}
