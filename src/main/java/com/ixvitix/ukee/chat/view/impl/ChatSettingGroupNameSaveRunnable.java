package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.view.dialog.UAlertDialog;

/**
 * Captures the SDK's error text at creation and, when run on the UI thread, shows it in a
 * single-button alert on the activity, as the rename callback's onError does.
 */
final class ChatSettingGroupNameSaveRunnable implements Runnable {
  private final ChatSettingGroupNameActivity outer;

  private final String name;

  private ChatSettingGroupNameSaveRunnable(ChatSettingGroupNameActivity outer, String name) {
    this.outer = outer;
    this.name = name;
  }

  @Override
  public void run() {
    UAlertDialog dialog = new UAlertDialog(outer);
    dialog.setTitleText("提示");
    dialog.setCancelable(false);
    dialog.setMessageText(name);
    dialog.setAcceptText("知道了");
    dialog.setAcceptListener(ChatSettingGroupNameDialogClickListener.create(dialog));
    dialog.show();
  }

  public static Runnable create(ChatSettingGroupNameActivity outer, String name) {
    return new ChatSettingGroupNameSaveRunnable(outer, name);
  }
}
