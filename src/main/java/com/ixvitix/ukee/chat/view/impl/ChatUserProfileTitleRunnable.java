package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only a name and passes it to ChatUserProfileActivity$5.access$1900 when run.
 */
final class ChatUserProfileTitleRunnable implements Runnable {
  private final String name;

  private ChatUserProfileTitleRunnable(String name) {
    this.name = name;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$5.access$1900(name);
  }

  public static Runnable create(String name) {
    return new ChatUserProfileTitleRunnable(name);
  }
}
