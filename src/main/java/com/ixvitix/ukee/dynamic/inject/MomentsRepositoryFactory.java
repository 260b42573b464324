/*
 * Exposes MomentsModule.provideRepository as a Factory of DynamicModule.
 */
package com.ixvitix.ukee.dynamic.inject;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixvitix.ukee.dynamic.api.DynamicModule;

import dagger.internal.Factory;

public final class MomentsRepositoryFactory implements Factory<DynamicModule> {
  private final MomentsModule module;

  public MomentsRepositoryFactory(MomentsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DynamicModule> create(MomentsModule module) {
    return new MomentsRepositoryFactory(module);
  }

  @Override
  public DynamicModule get() {
    // With the module shown, each call yields a new DynamicModuleImpl; a null would throw
    // NullPointerException with this message.
    return checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
