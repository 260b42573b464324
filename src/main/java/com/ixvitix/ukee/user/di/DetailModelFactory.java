/*
 * Supplies IdentityApi to the injection graph. Each get calls DetailModule.provideModel, which
 * gives a new IdentityApiImpl per call, and turns a null result into NullPointerException.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.IdentityApi;

public final class DetailModelFactory implements dagger.internal.Factory<IdentityApi> {
  private final DetailModule module;

  public DetailModelFactory(DetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IdentityApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<IdentityApi> create(DetailModule module) {
    return new DetailModelFactory(module);
  }
}
