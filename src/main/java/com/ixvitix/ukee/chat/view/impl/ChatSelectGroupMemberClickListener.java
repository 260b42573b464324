package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Confirms the held activity's selection on each click, as the toolbar action does.
 */
final class ChatSelectGroupMemberClickListener implements View.OnClickListener {
  private final ChatSelectGroupMemberActivity activity;

  private ChatSelectGroupMemberClickListener(ChatSelectGroupMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmSelection();
  }

  public static View.OnClickListener create(ChatSelectGroupMemberActivity activity) {
    return new ChatSelectGroupMemberClickListener(activity);
  }
}
