/*
 * Supplies BadgeService, slot 8 of ApiModule's shared client, by asking the module on every get()
 * call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.BadgeService;

public final class BadgeServiceFactory implements Factory<BadgeService> {
  private final ApiModule module;

  public BadgeServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BadgeService> create(ApiModule module) {
    return new BadgeServiceFactory(module);
  }

  public BadgeService provideBadgeService() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.getBadgeService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BadgeService get() {
    return provideBadgeService();
  }
}
