package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Captures the activity and flag at creation and enables the sign-in action by that flag when run,
 * as the runnable that showLoading posts does.
 */
final class SignInCommentRunnable implements Runnable {
  private final SignInCommentActivity activity;

  private final boolean flag;

  private SignInCommentRunnable(SignInCommentActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  @Override
  public void run() {
    activity.tvAction.setEnabled(flag);
  }

  public static Runnable create(SignInCommentActivity activity, boolean flag) {
    return new SignInCommentRunnable(activity, flag);
  }
}
