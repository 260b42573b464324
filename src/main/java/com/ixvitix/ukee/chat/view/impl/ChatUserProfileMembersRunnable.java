package com.ixvitix.ukee.chat.view.impl;

import java.util.List;

/**
 * Hands the member ids captured at creation to the activity's presenter when run, as the
 * member fetch in updateGroup does. Later changes to that list are seen when it runs.
 */
final class ChatUserProfileMembersRunnable implements Runnable {
  private final ChatUserProfileActivity outer;

  private final List list;

  private ChatUserProfileMembersRunnable(ChatUserProfileActivity outer, List list) {
    this.outer = outer;
    this.list = list;
  }

  @Override
  public void run() {
    if (list.size() > 0) {
      outer.loadMembers(list);
    }
  }

  public static Runnable create(ChatUserProfileActivity outer, List list) {
    return new ChatUserProfileMembersRunnable(outer, list);
  }
}
