/*
 * Provides the login model by delegating each get() to LoginModule.provideRepository, which
 * returns a new UserLoginModelImpl on every call.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.login.model.UserLoginModel;

public final class LoginRepositoryFactory implements Factory<UserLoginModel> {
  private final LoginModule module;

  public LoginRepositoryFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserLoginModel get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // presenter factory.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserLoginModel> create(LoginModule module) {
    return new LoginRepositoryFactory(module);
  }
}
