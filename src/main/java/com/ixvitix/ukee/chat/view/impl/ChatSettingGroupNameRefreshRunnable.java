package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.ixvitix.ukee.util.ToastUtils;

/**
 * The rename callback's onSuccess work, posted to the UI thread: a toast, the typed name returned
 * under "EXTRA_RESULT" with RESULT_OK, and the screen closed.
 */
final class ChatSettingGroupNameRefreshRunnable implements Runnable {
  private final ChatSettingGroupNameActivity outer;

  private ChatSettingGroupNameRefreshRunnable(ChatSettingGroupNameActivity outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    ToastUtils.show("修改群名称成功");
    Intent intent = new Intent();
    intent.putExtra("EXTRA_RESULT", outer.etNickName.getText().toString());
    outer.setResult(Activity.RESULT_OK, intent);
    outer.finish();
  }

  public static Runnable create(ChatSettingGroupNameActivity outer) {
    return new ChatSettingGroupNameRefreshRunnable(outer);
  }
}
