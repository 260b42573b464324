package com.ixvitix.ukee.friend.view.impl;

/**
 * Holds an AddFriendActivity and calls access$1600 on it when run.
 */
final class AddFriendRunnable implements Runnable {
  private final AddFriendActivity activity;

  private AddFriendRunnable(AddFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AddFriendActivity.access$1600(activity);
  }

  public static Runnable create(AddFriendActivity activity) {
    return new AddFriendRunnable(activity);
  }
}
