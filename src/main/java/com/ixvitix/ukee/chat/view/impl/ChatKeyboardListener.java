package com.ixvitix.ukee.chat.view.impl;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Passes isOpen exactly as the keyboard visibility library reports it, together with the captured
 * activity.
 */
final class ChatKeyboardListener implements KeyboardVisibilityEventListener {
  private final ChatChatActivity activity;

  private ChatKeyboardListener(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static KeyboardVisibilityEventListener create(ChatChatActivity activity) {
    return new ChatKeyboardListener(activity);
  }

  @Override
  public void onVisibilityChanged(boolean isOpen) {
    ChatChatActivity.lambda$onCreate$6(activity, isOpen);
  }
}
