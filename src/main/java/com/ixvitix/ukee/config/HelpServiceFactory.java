/*
 * Supplies HelpService, slot 6 of ApiModule's shared client, by asking the module on every get()
 * call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.HelpService;

public final class HelpServiceFactory implements Factory<HelpService> {
  private final ApiModule module;

  public HelpServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<HelpService> create(ApiModule module) {
    return new HelpServiceFactory(module);
  }

  public HelpService provideHelpService() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.getHelpService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpService get() {
    return provideHelpService();
  }
}
