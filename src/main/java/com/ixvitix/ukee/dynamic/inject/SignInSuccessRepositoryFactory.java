/*
 * Exposes SignInSuccessModule.provideRepository as a Factory of SharePresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.dynamic.api.SharePresenter;

import dagger.internal.Factory;

public final class SignInSuccessRepositoryFactory implements Factory<SharePresenter> {
  private final SignInSuccessModule module;

  public SignInSuccessRepositoryFactory(SignInSuccessModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SharePresenter> create(SignInSuccessModule module) {
    return new SignInSuccessRepositoryFactory(module);
  }

  @Override
  public SharePresenter get() {
    // With the module shown, each call gives a new SharePresenterImpl; a null would throw
    // NullPointerException with this message.
    return checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
