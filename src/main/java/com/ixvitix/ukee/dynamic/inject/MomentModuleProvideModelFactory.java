package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.DynamicApi;

/**
 * Calls provideMomentModel on every request, so each b() call yields a separate DynamicApiImpl.
 */
public final class MomentModuleProvideModelFactory implements b.a.a_2<DynamicApi> {
  private final MomentModule module;

  public MomentModuleProvideModelFactory(MomentModule module) {
    assert module != null;
    this.module = module;
  }

  public static b.a.a_2<DynamicApi> create(MomentModule module) {
    return new MomentModuleProvideModelFactory(module);
  }

  @Override
  public DynamicApi b() {
    return b.a.b_2.a(module.provideMomentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
