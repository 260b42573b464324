/*
 * Supplies a PresenterProvider for MomentLikeContract. It takes a SimpleTrainingHistoryPresenter
 * from the given provider and passes it to SignInRepositoryModule.providePresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInPresenterFactory
    implements Factory<PresenterProvider<MomentLikeContract>> {
  private final SignInRepositoryModule module;

  private final Provider<SimpleTrainingHistoryPresenter> repositoryProvider;

  public SignInPresenterFactory(
      SignInRepositoryModule module, Provider<SimpleTrainingHistoryPresenter> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise nulls are stored as given.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<MomentLikeContract>> create(
      SignInRepositoryModule module, Provider<SimpleTrainingHistoryPresenter> repositoryProvider) {
    return new SignInPresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<MomentLikeContract> get() {
    // Each get fetches one repository and wraps it in a new presenter provider; a null result
    // throws NullPointerException with the given message.
    return checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
