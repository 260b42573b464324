package com.ixvitix.ukee.friend.view.impl;

/**
 * Holds an AddFriendActivity and scrolls its moment list back to the top when run, as the
 * runnable that showMoments posts does.
 */
final class AddFriendRunnable implements Runnable {
  private final AddFriendActivity activity;

  private AddFriendRunnable(AddFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.scrollView.scrollTo(0, 0);
  }

  public static Runnable create(AddFriendActivity activity) {
    return new AddFriendRunnable(activity);
  }
}
