package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatSettingGroupNameActivity.access$1600 for the held
 * activity.
 */
final class ChatSettingGroupNameActivityClickListener implements View.OnClickListener {
  private final ChatSettingGroupNameActivity activity;

  private ChatSettingGroupNameActivityClickListener(ChatSettingGroupNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatSettingGroupNameActivity.access$1600(activity, view);
  }

  public static View.OnClickListener create(ChatSettingGroupNameActivity activity) {
    return new ChatSettingGroupNameActivityClickListener(activity);
  }
}
