package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.view.impl.LoginActivity;

/**
 * Fills the activity's user and presenter provider; call before the activity uses either.
 */
public interface LoginInjector {
  /**
   * Injects dependencies into {@code Activity}
   */
  void inject(LoginActivity loginActivity);
}
