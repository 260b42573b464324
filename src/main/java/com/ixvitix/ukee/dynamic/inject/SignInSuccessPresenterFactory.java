/*
 * Supplies a PresenterProvider for MomentActionContract. It pulls a SharePresenter from the given
 * provider and passes it to SignInSuccessModule.providePresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.SharePresenter;
import com.ixvitix.ukee.dynamic.contract.MomentActionContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInSuccessPresenterFactory implements Factory<PresenterProvider<MomentActionContract>> {
  private final SignInSuccessModule module;

  private final Provider<SharePresenter> repositoryProvider;

  public SignInSuccessPresenterFactory(
      SignInSuccessModule module, Provider<SharePresenter> repositoryProvider) {
    // Enforced only when assertions are enabled; otherwise nulls are stored as given.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PresenterProvider<MomentActionContract>> create(
      SignInSuccessModule module, Provider<SharePresenter> repositoryProvider) {
    return new SignInSuccessPresenterFactory(module, repositoryProvider);
  }

  @Override
  public PresenterProvider<MomentActionContract> get() {
    // The repository is fetched before the module call, once per get; a null presenter provider
    // throws NullPointerException with this message.
    return checkNotNull(
        module.providePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
