package com.ixvitix.ukee.chat.view.impl;

/**
 * Holds only a name and passes it to ChatSelectContactActivity$1.access$1900 when run.
 */
final class ChatSelectContactNameRunnable implements Runnable {
  private final String name;

  private ChatSelectContactNameRunnable(String name) {
    this.name = name;
  }

  @Override
  public void run() {
    ChatSelectContactActivity$1.access$1900(name);
  }

  public static Runnable create(String name) {
    return new ChatSelectContactNameRunnable(name);
  }
}
