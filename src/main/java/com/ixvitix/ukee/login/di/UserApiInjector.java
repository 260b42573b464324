package com.ixvitix.ukee.login.di;

import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;

/**
 * Fills the model's web API client and user service; call before the model is used.
 */
public interface UserApiInjector {
  /**
   * Injects dependencies into the given model.
   */
  void inject(UserLoginModelImpl userLoginModelImpl);
}
