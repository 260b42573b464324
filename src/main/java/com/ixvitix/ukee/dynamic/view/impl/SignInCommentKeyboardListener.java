package com.ixvitix.ukee.dynamic.view.impl;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Forwards keyboard visibility changes to SignInCommentActivity, passing true when the keyboard
 * opens. It holds the activity while it stays registered.
 */
final class SignInCommentKeyboardListener implements KeyboardVisibilityEventListener {
  private final SignInCommentActivity activity;

  private SignInCommentKeyboardListener(SignInCommentActivity activity) {
    this.activity = activity;
  }

  public static KeyboardVisibilityEventListener create(SignInCommentActivity activity) {
    return new SignInCommentKeyboardListener(activity) ;
  }

  @Override
  public void onVisibilityChanged(boolean isOpen) {
    activity.onKeyboardVisibilityChanged(isOpen);
  }
}
