/*
 * Supplies PresenterProvider<SmsCodePresenter> values to Dagger by asking RegisterModule to build
 * one from an SmsCodeSender taken from the injected provider.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.regist.presenter.SmsCodePresenter;
import com.ixvitix.ukee.regist.service.SmsCodeSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<PresenterProvider<SmsCodePresenter>> {
  private final RegisterModule module;

  private final Provider<SmsCodeSender> smsCodeSenderProvider;

  public ProviderFactory(RegisterModule module, Provider<SmsCodeSender> smsCodeSenderProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert smsCodeSenderProvider != null;
    this.smsCodeSenderProvider = smsCodeSenderProvider;
  }

  public static Factory<PresenterProvider<SmsCodePresenter>> create(
      RegisterModule module, Provider<SmsCodeSender> smsCodeSenderProvider) {
    return new ProviderFactory(module, smsCodeSenderProvider);
  }

  @Override
  public PresenterProvider<SmsCodePresenter> get() {
    // Each call takes a value from the sender provider and passes it to the module; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(smsCodeSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
