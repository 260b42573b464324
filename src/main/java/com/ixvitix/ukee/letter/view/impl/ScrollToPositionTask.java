package com.ixvitix.ukee.letter.view.impl;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolls the conversation list to the given position, or to its last item
 * when the position is {@link RecyclerView#NO_POSITION}.
 */
final class ScrollToPositionTask implements Runnable {

  private final int position;
  private final LetterConversationActivity activity;

  private ScrollToPositionTask(LetterConversationActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static Runnable create(LetterConversationActivity activity, int position) {
    return new ScrollToPositionTask(activity, position);
  }

  @Override
  public void run() {
    // NO_POSITION means the last item; with an empty adapter nothing scrolls, since index -1 is
    // never passed.
    if (position != RecyclerView.NO_POSITION) {
      activity.rvConversation.smoothScrollToPosition(position);
    } else if (activity.adapter.getItemCount() > 0) {
      activity.rvConversation.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
    }
  }
}
