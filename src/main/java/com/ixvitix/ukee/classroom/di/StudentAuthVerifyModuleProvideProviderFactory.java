/*
 * Dagger Factory for the auth verification PresenterProvider. Each get() takes a UserApi from the
 * injected Provider, hands it to the module's createViewProvider and returns the wrapper, throwing
 * NullPointerException if null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.UserApi;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentAuthVerifyModuleProvideProviderFactory
    implements Factory<PresenterProvider<PlainPresenter>> {
  private final StudentAuthVerifyModule module;

  /**
   * Source of the UserApi; StudentAuthVerifyModuleProvideFactory produces this type.
   */
  private final Provider<UserApi> provider;

  public StudentAuthVerifyModuleProvideProviderFactory(
      StudentAuthVerifyModule module, Provider<UserApi> provider) {
    // Null checks fire only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PresenterProvider<PlainPresenter>> create(
      StudentAuthVerifyModule module, Provider<UserApi> provider) {
    return new StudentAuthVerifyModuleProvideProviderFactory(module, provider);
  }

  @Override
  public PresenterProvider<PlainPresenter> get() {
    // The API is fetched first, when get() runs, not when a presenter is later created.
    return Preconditions.checkNotNull(
        module.createViewProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
