package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.model.impl.PasswordResetModelImpl;

/**
 * Fills the model's web API client, user service and SMS service; call before the model is used.
 */
public interface SmsCodeInjector {
  /**
   * Injects dependencies into the given model.
   */
  void inject(PasswordResetModelImpl passwordResetModelImpl);
}
