package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

import com.ixvitix.ukee.view.dialog.UAlertDialog;

/**
 * Holds only the dialog. Clicks go to ChatUserProfileActivity.access$2000 with the dialog and
 * view.
 */
final class ChatUserProfileDialogClickListener implements View.OnClickListener {
  private final UAlertDialog dialog;

  private ChatUserProfileDialogClickListener(UAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ChatUserProfileActivity.access$2000(dialog, view);
  }

  public static View.OnClickListener create(UAlertDialog dialog) {
    return new ChatUserProfileDialogClickListener(dialog);
  }
}
