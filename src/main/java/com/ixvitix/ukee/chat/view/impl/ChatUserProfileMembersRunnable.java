package com.ixvitix.ukee.chat.view.impl;

import java.util.List;

/**
 * Passes the list captured at creation to ChatUserProfileActivity$4.access$1600. Later changes to
 * that list are seen when it runs.
 */
final class ChatUserProfileMembersRunnable implements Runnable {
  private final ChatUserProfileActivity$4 outer;

  private final List list;

  private ChatUserProfileMembersRunnable(ChatUserProfileActivity$4 outer, List list) {
    this.outer = outer;
    this.list = list;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$4.access$1600(outer, list);
  }

  public static Runnable create(ChatUserProfileActivity$4 outer, List list) {
    return new ChatUserProfileMembersRunnable(outer, list);
  }
}
