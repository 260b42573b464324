/*
 * Supplies a PresenterProvider for MomentDetailContract. It takes a repository from the given
 * provider and passes it to DynamicRepositoryModule.providePresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.MomentPresenter;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<PresenterProvider<MomentDetailContract>> {
  private final DynamicRepositoryModule module;

  private final Provider<MomentPresenter> repositoryProvider;

  public DynamicPresenterFactory(
      DynamicRepositoryModule module, Provider<MomentPresenter> repositoryProvider) {
    // These asserts apply only when assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<MomentDetailContract>> create(
      DynamicRepositoryModule module, Provider<MomentPresenter> repositoryProvider) {
    return new DynamicPresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<MomentDetailContract> get() {
    // Each call fetches the repository first and then builds a new presenter provider around it; a
    // null result throws NullPointerException with the given message.
    return checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
