package com.ixvitix.ukee.dynamic.view.impl;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Relays soft-keyboard visibility changes to onKeyShow: true when shown, false when hidden.
 */
final class SignInDetailKeyboardListener implements KeyboardVisibilityEventListener {
  private final SignInDetailActivity activity;

  private SignInDetailKeyboardListener(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    activity.onKeyShow(visible);
  }

  public static KeyboardVisibilityEventListener create(SignInDetailActivity activity) {
    return new SignInDetailKeyboardListener(activity);
  }
}
