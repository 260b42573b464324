/*
 * Provides the password-reset model by delegating each get() to
 * ResetPasswordModule.provideRepository, which returns a new PasswordResetModelImpl on every call.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.login.model.PasswordResetModel;

public final class ResetPasswordRepositoryFactory implements Factory<PasswordResetModel> {
  private final ResetPasswordModule module;

  public ResetPasswordRepositoryFactory(ResetPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PasswordResetModel get() {
    // A null from the module throws NullPointerException here, before it can reach the presenter
    // factory.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordResetModel> create(ResetPasswordModule module) {
    return new ResetPasswordRepositoryFactory(module);
  }
}
