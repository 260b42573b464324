package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only a name and passes it to ChatUserProfileActivity$3.access$1900 when run.
 */
final class ChatUserProfileNameRunnable implements Runnable {
  private final String name;

  private ChatUserProfileNameRunnable(String name) {
    this.name = name;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$3.access$1900(name);
  }

  public static Runnable create(String name) {
    return new ChatUserProfileNameRunnable(name);
  }
}
