package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Closes SignInCommentActivity's emoji panel when the soft keyboard opens, as the activity's own
 * keyboard listener does. It holds the activity while it stays registered.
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
    if (isOpen) {
      activity.tvEmoji.setSelected(false);
      activity.llEmoji.setVisibility(View.GONE);
    }
  }
}
