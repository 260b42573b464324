package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.ToastUtils;

/**
 * The UI-thread part of a failed leave: a toast with the app's failure text.
 */
final class ChatUserProfileNotifyRunnable implements Runnable {
  private final ChatUserProfileActivity outer;

  private ChatUserProfileNotifyRunnable(ChatUserProfileActivity outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ToastUtils.show(outer.getApplicationContext().getString(R.string.Exit_the_group_chat_failure));
  }

  public static Runnable create(ChatUserProfileActivity outer) {
    return new ChatUserProfileNotifyRunnable(outer);
  }
}
