package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatSelectContactActivity.access$2200 for the held
 * activity.
 */
final class ChatSelectContactClickListener implements View.OnClickListener {
  private final ChatSelectContactActivity activity;

  private ChatSelectContactClickListener(ChatSelectContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatSelectContactActivity.access$2200(activity, view);
  }

  public static View.OnClickListener create(ChatSelectContactActivity activity) {
    return new ChatSelectContactClickListener(activity);
  }
}
