package com.ixvitix.ukee.login.view.impl;

/**
 * Stateless shared Runnable. getInstance always returns the same object, so it can be posted and
 * removed by identity.
 */
final class LoginActivityTask implements Runnable {
  private static final LoginActivityTask INSTANCE = new LoginActivityTask();

  private LoginActivityTask() {}

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    LoginActivity.access$2100();
  }
}
