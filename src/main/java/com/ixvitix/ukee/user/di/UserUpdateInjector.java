/*
 * Single-method contract: implementations receive a UserInfoPresenter through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.presenter2.UserInfoPresenter;

public interface UserUpdateInjector {
  void inject(UserInfoPresenter instance);
}
