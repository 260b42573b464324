/*
 * Adapts DynamicRepositoryModule.provideRepository into a Factory of MomentPresenter.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.dynamic.api.MomentPresenter;

import dagger.internal.Factory;

public final class DynamicRepositoryFactory implements Factory<MomentPresenter> {
  private final DynamicRepositoryModule module;

  public DynamicRepositoryFactory(DynamicRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<MomentPresenter> create(DynamicRepositoryModule module) {
    return new DynamicRepositoryFactory(module);
  }

  @Override
  public MomentPresenter get() {
    // With the module shown, each call returns a new MomentPresenterImpl; a null from the module
    // would throw NullPointerException.
    return checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
