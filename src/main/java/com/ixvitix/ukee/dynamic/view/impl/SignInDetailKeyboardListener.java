package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Keeps the comment input in view when the soft keyboard opens, as the activity's own keyboard
 * listener does; a hidden keyboard changes nothing.
 */
final class SignInDetailKeyboardListener implements KeyboardVisibilityEventListener {
  private final SignInDetailActivity activity;

  private SignInDetailKeyboardListener(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    if (visible) {
      activity.scrollView.fullScroll(View.FOCUS_DOWN);
      activity.etComment.requestFocus();
    }
  }

  public static KeyboardVisibilityEventListener create(SignInDetailActivity activity) {
    return new SignInDetailKeyboardListener(activity);
  }
}
