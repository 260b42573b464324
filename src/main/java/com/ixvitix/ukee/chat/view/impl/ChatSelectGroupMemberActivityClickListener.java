package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Removes the held activity's selected users from its group on each click, as the remove
 * confirm button does.
 */
final class ChatSelectGroupMemberActivityClickListener implements View.OnClickListener {
  private final ChatSelectGroupMemberActivity activity;

  private ChatSelectGroupMemberActivityClickListener(ChatSelectGroupMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.removeMembers(activity.selectedIds);
  }

  public static View.OnClickListener create(ChatSelectGroupMemberActivity activity) {
    return new ChatSelectGroupMemberActivityClickListener(activity);
  }
}
