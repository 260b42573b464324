/*
 * Provides the forgot-password SMS code sender by delegating each get() to
 * ForgotPasswordModule.provideRepository, which returns a new SmsCodeSenderImpl on every call.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.regist.service.SmsCodeSender;

public final class ForgotPasswordRepositoryFactory implements Factory<SmsCodeSender> {
  private final ForgotPasswordModule module;

  public ForgotPasswordRepositoryFactory(ForgotPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SmsCodeSender get() {
    // A null from the module throws NullPointerException here, before it can reach the presenter
    // factory.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmsCodeSender> create(ForgotPasswordModule module) {
    return new ForgotPasswordRepositoryFactory(module);
  }
}
