package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Fixes the index at creation, so run passes removeImage that value, whatever changes afterwards.
 */
final class SignInCommentIndexRunnable implements Runnable {
  private final SignInCommentActivity activity;

  private final int index;

  private SignInCommentIndexRunnable(SignInCommentActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void run() {
    activity.removeImage(index);
  }

  public static Runnable create(SignInCommentActivity activity, int index) {
    return new SignInCommentIndexRunnable(activity, index);
  }
}
