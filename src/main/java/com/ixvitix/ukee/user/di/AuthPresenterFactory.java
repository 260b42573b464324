/*
 * Produces the PresenterProvider for ContactPresenter that AuthModule declares, drawing its
 * SettingsExtApi from an injected provider. No result is cached, so every get yields a fresh
 * holder bound to whatever model the provider hands out on that call.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SettingsExtApi;
import com.ixvitix.ukee.user.presenter.ContactPresenter;

public final class AuthPresenterFactory
    implements dagger.internal.Factory<PresenterProvider<ContactPresenter>> {
  private final AuthModule module;

  private final javax.inject.Provider<SettingsExtApi> settingsExtApiProvider;

  public AuthPresenterFactory(
      AuthModule module, javax.inject.Provider<SettingsExtApi> settingsExtApiProvider) {
    // These asserts fire only when assertions are enabled. Otherwise a null module or provider is
    // stored and fails with NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert settingsExtApiProvider != null;
    this.settingsExtApiProvider = settingsExtApiProvider;
  }

  @Override
  public PresenterProvider<ContactPresenter> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(settingsExtApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<ContactPresenter>> create(
      AuthModule module, javax.inject.Provider<SettingsExtApi> settingsExtApiProvider) {
    return new AuthPresenterFactory(module, settingsExtApiProvider);
  }
}
