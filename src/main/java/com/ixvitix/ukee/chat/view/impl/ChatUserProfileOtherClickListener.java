package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Disbands the held activity's group on each click, as the owner's confirm button does.
 */
final class ChatUserProfileOtherClickListener implements View.OnClickListener {
  private final ChatUserProfileActivity activity;

  private ChatUserProfileOtherClickListener(ChatUserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.destroyGroup(activity.group);
  }

  public static View.OnClickListener create(ChatUserProfileActivity activity) {
    return new ChatUserProfileOtherClickListener(activity);
  }
}
