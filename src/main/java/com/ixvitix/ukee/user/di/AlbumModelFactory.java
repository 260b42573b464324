/*
 * Supplies AlbumApi to the injection graph. Every get calls AlbumModule.provideModel again and
 * keeps nothing, so each call yields a new AlbumApiImpl. A null result fails with
 * NullPointerException.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.AlbumApi;

public final class AlbumModelFactory implements dagger.internal.Factory<AlbumApi> {
  private final AlbumModule module;

  public AlbumModelFactory(AlbumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AlbumApi> create(AlbumModule module) {
    return new AlbumModelFactory(module);
  }
}
