package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Forwards the captured activity and the clicked view to
 * ChatContactListActivity.lambda$onCreate$2.
 */
final class ContactListClickListener implements View.OnClickListener {
  private final ChatContactListActivity activity;

  private ContactListClickListener(ChatContactListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ChatContactListActivity activity) {
    return new ContactListClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    ChatContactListActivity.lambda$onCreate$2(activity, v);
  }
}
