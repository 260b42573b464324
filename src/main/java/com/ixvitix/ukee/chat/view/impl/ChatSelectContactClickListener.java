package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Invites the held activity's selection into its group on each click, as the invite confirm
 * button does.
 */
final class ChatSelectContactClickListener implements View.OnClickListener {
  private final ChatSelectContactActivity activity;

  private ChatSelectContactClickListener(ChatSelectContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitSelection(activity.selectedIds, "");
  }

  public static View.OnClickListener create(ChatSelectContactActivity activity) {
    return new ChatSelectContactClickListener(activity);
  }
}
