package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatUserProfileActivity.access$1900, a different target
 * than access$2200.
 */
final class ChatUserProfileOtherClickListener implements View.OnClickListener {
  private final ChatUserProfileActivity activity;

  private ChatUserProfileOtherClickListener(ChatUserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatUserProfileActivity.access$1900(activity, view);
  }

  public static View.OnClickListener create(ChatUserProfileActivity activity) {
    return new ChatUserProfileOtherClickListener(activity);
  }
}
