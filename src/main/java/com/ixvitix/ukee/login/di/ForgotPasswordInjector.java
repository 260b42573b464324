package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.view.impl.ForgotPasswordActivity;

/**
 * Fills the activity's user and presenter provider; call before the activity uses either.
 */
public interface ForgotPasswordInjector {
  /**
   * Injects dependencies into {@code Activity}
   */
  void inject(ForgotPasswordActivity forgotPasswordActivity);
}
