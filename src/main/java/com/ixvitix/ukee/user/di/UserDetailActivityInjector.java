/*
 * Single-method contract: implementations receive a UserDetailActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserDetailActivity;

public interface UserDetailActivityInjector {
  void inject(UserDetailActivity instance);
}
