package com.ixvitix.ukee.chat.view.impl;

/**
 * Defers ChatUserProfileActivity$5.access$1600 on the captured outer instance until it is run.
 */
final class ChatUserProfileReloadRunnable implements Runnable {
  private final ChatUserProfileActivity$5 outer;

  private ChatUserProfileReloadRunnable(ChatUserProfileActivity$5 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ChatUserProfileActivity$5.access$1600(outer);
  }

  public static Runnable create(ChatUserProfileActivity$5 outer) {
    return new ChatUserProfileReloadRunnable(outer);
  }
}
