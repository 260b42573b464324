package com.ixvitix.ukee.home.view.impl;

import com.ixvitix.ukee.chat.holder.CodeHolder;

/**
 * A Runnable that passes the captured CodeHolder to MainActivity.showChatUnread. The message is fixed
 * at creation, so each message needs its own instance.
 */
final class MainActivityChatRunnable implements Runnable {
  private final MainActivity activity;
  private final CodeHolder message;

  private MainActivityChatRunnable(MainActivity activity, CodeHolder message) {
    this.activity = activity;
    this.message = message;
  }

  public static Runnable create(MainActivity activity, CodeHolder message) {
    return new MainActivityChatRunnable(activity, message);
  }

  @Override
  public void run() {
    activity.showChatUnread(message);
  }
}
