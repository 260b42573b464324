/*
 * A Runnable that addLetter posts 100 ms after appending rows; its target index, the item count
 * minus one, is read when it runs.
 */
package com.ixvitix.ukee.letter.view.impl;

/**
 * Smooth scrolls the conversation list to its last item.
 */
final class ScrollToEndTask implements Runnable {
  private final LetterConversationActivity activity;

  private ScrollToEndTask(LetterConversationActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(LetterConversationActivity activity) {
    return new ScrollToEndTask(activity);
  }

  @Override
  public void run() {
    activity.rvConversation.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
  }
}
