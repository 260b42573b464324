/*
 * Produces the reset-password presenter provider. On each get() it takes a model from
 * repositoryProvider, passes it to ResetPasswordModule.providePresenter and rejects a null result.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.login.model.PasswordResetModel;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements Factory<PresenterProvider<ResetPasswordPresenter>> {
  private final ResetPasswordModule module;
  private final Provider<PasswordResetModel> repositoryProvider;

  public ResetPasswordPresenterFactory(ResetPasswordModule module, Provider<PasswordResetModel> repositoryProvider) {
    // These asserts check only when assertions are enabled. Without them, a null argument fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PresenterProvider<ResetPasswordPresenter> get() {
    // Each call creates a new model and a new presenter provider. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<ResetPasswordPresenter>> create(ResetPasswordModule module, Provider<PasswordResetModel> repositoryProvider) {
    return new ResetPasswordPresenterFactory(module, repositoryProvider);
  }
}
