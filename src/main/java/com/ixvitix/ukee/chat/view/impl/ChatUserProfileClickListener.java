package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Leaves the held activity's group on each click, as a member's confirm button does.
 */
final class ChatUserProfileClickListener implements View.OnClickListener {
  private final ChatUserProfileActivity activity;

  private ChatUserProfileClickListener(ChatUserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.leaveGroup();
  }

  public static View.OnClickListener create(ChatUserProfileActivity activity) {
    return new ChatUserProfileClickListener(activity);
  }
}
