/*
 * Produces the forgot-password presenter provider. It fetches a sender from repositoryProvider,
 * passes it to ForgotPasswordModule.providePresenter and rejects a null result.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.regist.service.SmsCodeSender;
import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory<PresenterProvider<PhoneLoginPresenter>> {
  private final ForgotPasswordModule module;
  private final Provider<SmsCodeSender> repositoryProvider;

  public ForgotPasswordPresenterFactory(ForgotPasswordModule module, Provider<SmsCodeSender> repositoryProvider) {
    // These asserts check only when assertions are enabled. Without them, a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PresenterProvider<PhoneLoginPresenter> get() {
    // Each call fetches a new sender and builds a new presenter provider. A null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<PhoneLoginPresenter>> create(ForgotPasswordModule module, Provider<SmsCodeSender> repositoryProvider) {
    return new ForgotPasswordPresenterFactory(module, repositoryProvider);
  }
}
