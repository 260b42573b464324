package com.ixvitix.ukee.dynamic.view.impl;

import android.view.View;

/**
 * Forwards every click to SignInActivity.onClick. It holds the activity for as long as the
 * listener stays attached to a view.
 */
final class SignInActivityClickListener implements View.OnClickListener {
  private final SignInActivity activity;

  private SignInActivityClickListener(SignInActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SignInActivity activity) {
    return new SignInActivityClickListener(activity) ;
  }

  @Override
  public void onClick(View view) {
    activity.onClick(view);
  }
}
