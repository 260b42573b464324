package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards each click, with its view, to ChatSelectContactActivity.access$1900, a different target
 * than access$2200.
 */
final class ChatSelectContactOtherClickListener implements View.OnClickListener {
  private final ChatSelectContactActivity activity;

  private ChatSelectContactOtherClickListener(ChatSelectContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ChatSelectContactActivity.access$1900(activity, view);
  }

  public static View.OnClickListener create(ChatSelectContactActivity activity) {
    return new ChatSelectContactOtherClickListener(activity);
  }
}
