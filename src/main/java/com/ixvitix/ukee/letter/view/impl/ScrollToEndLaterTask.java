/*
 * A Runnable whose target, the adapter item count minus one, is read when it runs;
 * onVisibilityChanged posts it 10 ms after the keyboard appears.
 */
package com.ixvitix.ukee.letter.view.impl;

/**
 * Smooth scrolls the conversation list to its last item.
 */
final class ScrollToEndLaterTask implements Runnable {
  private final LetterConversationActivity activity;

  private ScrollToEndLaterTask(LetterConversationActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(LetterConversationActivity activity) {
    return new ScrollToEndLaterTask(activity);
  }

  @Override public void run() {
    activity.rvConversation.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
  }
}
