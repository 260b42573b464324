/*
 * Single-method contract: implementations receive a UserAuthActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserAuthActivity;

public interface UserAuthActivityInjector {
  void inject(UserAuthActivity instance);
}
