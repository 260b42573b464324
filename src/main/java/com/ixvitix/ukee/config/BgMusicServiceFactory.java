/*
 * Supplies BgMusicService, slot 11 of ApiModule's shared client, by asking the module on every
 * get() call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.BgMusicService;

public final class BgMusicServiceFactory implements Factory<BgMusicService> {
  private final ApiModule module;

  public BgMusicServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BgMusicService> create(ApiModule module) {
    return new BgMusicServiceFactory(module);
  }

  public BgMusicService provideBgMusicService() {
    // Null is rejected here with a NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNull(module.getBgMusicService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BgMusicService get() {
    return provideBgMusicService();
  }
}
