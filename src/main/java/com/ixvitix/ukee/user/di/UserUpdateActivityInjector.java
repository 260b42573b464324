/*
 * Single-method contract: implementations receive a UserUpdateActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserUpdateActivity;

public interface UserUpdateActivityInjector {
  void inject(UserUpdateActivity instance);
}
