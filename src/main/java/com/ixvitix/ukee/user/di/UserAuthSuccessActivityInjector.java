/*
 * Single-method contract: implementations receive a UserAuthSuccessActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserAuthSuccessActivity;

public interface UserAuthSuccessActivityInjector {
  void inject(UserAuthSuccessActivity instance);
}
