package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.view.impl.ResetPasswordActivity;

/**
 * Fills the activity's user and presenter provider; call before the activity uses either.
 */
public interface ResetPasswordInjector {
  /**
   * Injects dependencies into the given activity.
   */
  void inject(ResetPasswordActivity resetPasswordActivity);
}
