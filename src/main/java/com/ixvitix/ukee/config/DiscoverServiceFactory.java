/*
 * Supplies DiscoverService, slot 5 of ApiModule's shared client, by asking the module on every
 * get() call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.DiscoverService;

public final class DiscoverServiceFactory implements Factory<DiscoverService> {
  private final ApiModule module;

  public DiscoverServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DiscoverService> create(ApiModule module) {
    return new DiscoverServiceFactory(module);
  }

  public DiscoverService provideDiscoverService() {
    // A null from the module throws NullPointerException with this message instead of being handed
    // to the caller.
    return Preconditions.checkNotNull(module.getDiscoverService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscoverService get() {
    return provideDiscoverService();
  }
}
