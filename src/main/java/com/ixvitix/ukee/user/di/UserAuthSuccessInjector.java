/*
 * Single-method contract: implementations receive an IdentityPresenter through inject.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.presenter2.IdentityPresenter;

public interface UserAuthSuccessInjector {
  void inject(IdentityPresenter presenter);
}
