/*
 * A single shared Runnable that shows a toast saying login is in progress when it runs;
 * getInstance always returns that same object.
 */
package com.ixvitix.ukee.login.view.impl;

import com.ixvitix.ukee.util.ToastUtils;

final class LoginActivityTask implements Runnable {
  private static final LoginActivityTask INSTANCE = new LoginActivityTask();

  private LoginActivityTask() {}

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    ToastUtils.show("正在登录...");
  }
}
