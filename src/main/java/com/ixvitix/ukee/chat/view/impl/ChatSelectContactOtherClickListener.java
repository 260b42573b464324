package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Confirms the held activity's selection on each click, as the toolbar action does.
 */
final class ChatSelectContactOtherClickListener implements View.OnClickListener {
  private final ChatSelectContactActivity activity;

  private ChatSelectContactOtherClickListener(ChatSelectContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmSelection();
  }

  public static View.OnClickListener create(ChatSelectContactActivity activity) {
    return new ChatSelectContactOtherClickListener(activity);
  }
}
