/*
 * Gives the rename error alert's single button its listener.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

import com.ixvitix.ukee.view.dialog.UAlertDialog;

/**
 * Holds only the dialog, and closes it on a click.
 */
final class ChatSettingGroupNameDialogClickListener implements View.OnClickListener {
  private final UAlertDialog dialog;

  private ChatSettingGroupNameDialogClickListener(UAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The alert is built non-cancelable, so pressing this button is its only way to close.
    dialog.dismiss();
  }

  public static View.OnClickListener create(UAlertDialog dialog) {
    return new ChatSettingGroupNameDialogClickListener(dialog);
  }
}
