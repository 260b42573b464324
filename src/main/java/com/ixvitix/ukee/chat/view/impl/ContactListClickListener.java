package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

/**
 * Starts a group chat from the captured activity on each click, as its toolbar action does.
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
    activity.startGroupChat();
  }
}
