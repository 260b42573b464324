package com.ixvitix.ukee.dynamic.view.impl;

/**
 * Captures the activity and flag at creation and passes that flag to checkGeocodeResult when run.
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
    activity.checkGeocodeResult(flag);
  }

  public static Runnable create(SignInCommentActivity activity, boolean flag) {
    return new SignInCommentRunnable(activity, flag);
  }
}
