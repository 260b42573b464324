package com.ixvitix.ukee.dynamic.view.impl;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Sends the comment on the IME send action or the enter key, as the comment field's own listener
 * does. Its boolean result tells the TextView whether the action was handled.
 */
final class SignInDetailEditorActionListener implements TextView.OnEditorActionListener {
  private final SignInDetailActivity activity;

  private SignInDetailEditorActionListener(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    if (i != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
      return false;
    }
    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
      return true;
    }
    activity.submitComment();
    return true;
  }

  public static TextView.OnEditorActionListener create(SignInDetailActivity activity) {
    return new SignInDetailEditorActionListener(activity);
  }
}
