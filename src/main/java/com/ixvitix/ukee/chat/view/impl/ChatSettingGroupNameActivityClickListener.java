package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Submits the new group name of the held activity on each click, as the toolbar action does.
 */
final class ChatSettingGroupNameActivityClickListener implements View.OnClickListener {
  private final ChatSettingGroupNameActivity activity;

  private ChatSettingGroupNameActivityClickListener(ChatSettingGroupNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.changeGroupName();
  }

  public static View.OnClickListener create(ChatSettingGroupNameActivity activity) {
    return new ChatSettingGroupNameActivityClickListener(activity);
  }
}
