/*
 * Single-method contract: implementations receive a UserSearchActivity through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UserSearchActivity;

public interface UserSearchActivityInjector {
  void inject(UserSearchActivity instance);
}
