/*
 * Submits the activity's current selection together with the text of a captured edit dialog when
 * its button is clicked.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.view.View;

import com.ixvitix.ukee.view.dialog.ChatEditDialog;

final class ChatSelectContactDialogClickListener implements View.OnClickListener {
  private final ChatSelectContactActivity activity;

  /**
   * The dialog and the selection are both read at click time, not at creation, so the name is
   * whatever is typed when the button is pressed.
   */
  private final ChatEditDialog dialog;

  private ChatSelectContactDialogClickListener(ChatSelectContactActivity activity,
      ChatEditDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Creates the group from the selection, named with the text typed into the captured dialog.
    activity.submitSelection(activity.selectedIds, dialog.getMessage());
  }

  public static View.OnClickListener create(ChatSelectContactActivity activity,
      ChatEditDialog dialog) {
    return new ChatSelectContactDialogClickListener(activity, dialog);
  }
}
