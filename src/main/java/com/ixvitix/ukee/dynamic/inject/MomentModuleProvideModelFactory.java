/*
 * Turns MomentModule.provideMomentModel into a Dagger factory; the static create() is a shorthand
 * for the constructor.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.DynamicApi;

/**
 * Calls provideMomentModel on every request, so each get() call yields a separate DynamicApiImpl.
 */
public final class MomentModuleProvideModelFactory implements dagger.internal.Factory<DynamicApi> {
  private final MomentModule module;

  public MomentModuleProvideModelFactory(MomentModule module) {
    // This check applies only with assertions enabled. Without them, a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<DynamicApi> create(MomentModule module) {
    return new MomentModuleProvideModelFactory(module);
  }

  @Override
  public DynamicApi get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return dagger.internal.Preconditions.checkNotNull(module.provideMomentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
