/*
 * Wraps SignInRepositoryModule.provideRepository as a Factory of SimpleTrainingHistoryPresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;

import dagger.internal.Factory;

public final class SignInRepositoryFactory implements Factory<SimpleTrainingHistoryPresenter> {
  private final SignInRepositoryModule module;

  public SignInRepositoryFactory(SignInRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SimpleTrainingHistoryPresenter> create(SignInRepositoryModule module) {
    return new SignInRepositoryFactory(module);
  }

  @Override
  public SimpleTrainingHistoryPresenter get() {
    // With the module shown, each call returns a new SimpleTrainingHistoryPresenterImpl; a null
    // would throw NullPointerException with this message.
    return checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
