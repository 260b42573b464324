/*
 * A Dagger Factory that returns MyDynamicModule.provideMomentApi() on each get(), which builds a
 * new MomentApiImpl every time.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.MomentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentApiFactory implements Factory<MomentApi>  {
  private final MyDynamicModule module;

  public MomentApiFactory(MyDynamicModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<MomentApi> create(MyDynamicModule module) {
    return new MomentApiFactory(module);
  }

  @Override
  public MomentApi get() {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideMomentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
