/*
 * Produces the PresenterProvider for ChatPresenterContract. It fetches a ChatHandler from the
 * injected provider and passes it to ProfileModule.providePresenter. Both steps run again on every
 * get(). With ProfileModelFactory as the provider, each result gets its own ChatSession.
 */
package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatHandler;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<PresenterProvider<ChatPresenterContract>> {
  private final ProfileModule module;

  /**
   * Read on every get() call, not cached.
   */
  private final Provider<ChatHandler> provider;

  public ProfilePresenterFactory(ProfileModule module, Provider<ChatHandler> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PresenterProvider<ChatPresenterContract> get() {
    // The handler is fetched before the module is called; a null PresenterProvider from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterProvider<ChatPresenterContract>> create(ProfileModule module, Provider<ChatHandler> provider) {
    return new ProfilePresenterFactory(module, provider);
  }
}
