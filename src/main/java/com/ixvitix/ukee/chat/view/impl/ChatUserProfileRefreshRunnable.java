package com.ixvitix.ukee.chat.view.impl;

/**
 * Defers ChatUserProfileActivity$2.access$1600 on the captured outer instance until it is run.
 */
final class ChatUserProfileRefreshRunnable implements Runnable {
  private final ChatUserProfileActivity$2 outer;

  private ChatUserProfileRefreshRunnable(ChatUserProfileActivity$2 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$2.access$1600(outer);
  }

  public static Runnable create(ChatUserProfileActivity$2 outer) {
    return new ChatUserProfileRefreshRunnable(outer);
  }
}
