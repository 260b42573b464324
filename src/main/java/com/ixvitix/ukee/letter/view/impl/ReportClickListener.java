/*
 * Wraps a LetterConversationActivity as a click listener whose onClick calls the package-private
 * deleteConversation, which asks the presenter to delete the letters exchanged with peerUserId;
 * onOtherButtonClick makes it the delete dialog's accept listener.
 */
package com.ixvitix.ukee.letter.view.impl;

import android.view.View;

/**
 * Deletes the conversation when the delete dialog is confirmed.
 */
final class ReportClickListener implements View.OnClickListener {
  private final LetterConversationActivity activity;

  private ReportClickListener(LetterConversationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LetterConversationActivity activity) {
    return new ReportClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.deleteConversation();
  }
}
