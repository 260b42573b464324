package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Gives the comment input the focus again, as the runnable that addComment posts does.
 */
final class SignInDetailUpdateRunnable implements Runnable {
  private final SignInDetailActivity activity;

  private SignInDetailUpdateRunnable(SignInDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.etComment.requestFocus();
  }

  public static Runnable create(SignInDetailActivity activity) {
    return new SignInDetailUpdateRunnable(activity);
  }
}
