/*
 * Dismiss listener that holds a TrainUnfinishedDialog and, when a dialog is dismissed, passes that
 * dialog and the dismissed DialogInterface to TrainUnfinishedDialog.onDialogDismiss.
 */
package com.ixvitix.ukee.train.view.impl;

import android.content.DialogInterface;

final class TrainUnfinishedDismissListener implements DialogInterface.OnDismissListener {
  private final TrainUnfinishedDialog dialog;

  private TrainUnfinishedDismissListener(TrainUnfinishedDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog.
   */
  public static DialogInterface.OnDismissListener create(TrainUnfinishedDialog dialog) {
    return new TrainUnfinishedDismissListener(dialog);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    TrainUnfinishedDialog.onDialogDismiss(dialog, dialogInterface);
  }
}
