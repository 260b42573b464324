package com.ixvitix.ukee.dynamic.view.impl;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards editor actions to onSendEvent. Its boolean result tells the TextView whether the action
 * was handled.
 */
final class SignInDetailEditorActionListener implements TextView.OnEditorActionListener {
  private final SignInDetailActivity activity;

  private SignInDetailEditorActionListener(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    return activity.onSendEvent(textView, i, keyEvent);
  }

  public static TextView.OnEditorActionListener create(SignInDetailActivity activity) {
    return new SignInDetailEditorActionListener(activity);
  }
}
