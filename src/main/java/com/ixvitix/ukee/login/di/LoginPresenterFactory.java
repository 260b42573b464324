/*
 * Produces the password-login presenter provider. On each get() it takes a fresh UserLoginModel
 * from repositoryProvider, passes it to LoginModule.providePresenter and rejects a null result.
 */
package com.ixvitix.ukee.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<PresenterProvider<PasswordLoginPresenter>> {
  private final LoginModule module;
  private final Provider<UserLoginModel> repositoryProvider;

  public LoginPresenterFactory(LoginModule module, Provider<UserLoginModel> repositoryProvider) {
    // These asserts check only when assertions are enabled. Without them, a null argument surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PresenterProvider<PasswordLoginPresenter> get() {
    // For example, two get() calls yield two presenter providers, each bound to its own new model
    // instance.
    return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<PasswordLoginPresenter>> create(LoginModule module, Provider<UserLoginModel> repositoryProvider) {
    return new LoginPresenterFactory(module, repositoryProvider);
  }
}
