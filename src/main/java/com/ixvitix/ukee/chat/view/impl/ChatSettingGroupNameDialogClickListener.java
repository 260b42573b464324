package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

import com.ixvitix.ukee.view.dialog.UAlertDialog;

/**
 * Holds only the dialog. Clicks go to ChatSettingGroupNameActivity$1.access$2000 with that dialog
 * and the view.
 */
final class ChatSettingGroupNameDialogClickListener implements View.OnClickListener {
  private final UAlertDialog dialog;

  private ChatSettingGroupNameDialogClickListener(UAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ChatSettingGroupNameActivity$1.access$2000(dialog, view);
  }

  public static View.OnClickListener create(UAlertDialog dialog) {
    return new ChatSettingGroupNameDialogClickListener(dialog);
  }
}
