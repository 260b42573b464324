package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.util.ToastUtils;

/**
 * Holds only an error text from the SDK and shows it as a toast when run.
 */
final class ChatUserProfileNameRunnable implements Runnable {
  private final String name;

  private ChatUserProfileNameRunnable(String name) {
    this.name = name;
  }

  @Override
  public void run() {
    ToastUtils.show(name);
  }

  public static Runnable create(String name) {
    return new ChatUserProfileNameRunnable(name);
  }
}
