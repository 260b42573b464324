/*
 * Supplies a PresenterProvider for ShareContract. It takes a repository from the given provider
 * and passes it to MomentsModule.providePresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.DynamicModule;
import com.ixvitix.ukee.dynamic.contract.ShareContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MomentsPresenterFactory implements Factory<PresenterProvider<ShareContract>> {
  private final MomentsModule module;

  private final Provider<DynamicModule> repositoryProvider;

  public MomentsPresenterFactory(
      MomentsModule module, Provider<DynamicModule> repositoryProvider) {
    // Checked only when assertions are enabled; otherwise nulls are stored as given.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<ShareContract>> create(
      MomentsModule module, Provider<DynamicModule> repositoryProvider) {
    return new MomentsPresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<ShareContract> get() {
    // Each get fetches one repository and returns a new presenter provider; a null result throws
    // NullPointerException with this message.
    return checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
