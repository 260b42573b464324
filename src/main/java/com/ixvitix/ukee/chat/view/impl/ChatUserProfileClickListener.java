package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatUserProfileActivity.access$2200 for the held
 * activity.
 */
final class ChatUserProfileClickListener implements View.OnClickListener {
  private final ChatUserProfileActivity activity;

  private ChatUserProfileClickListener(ChatUserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatUserProfileActivity.access$2200(activity, view);
  }

  public static View.OnClickListener create(ChatUserProfileActivity activity) {
    return new ChatUserProfileClickListener(activity);
  }
}
