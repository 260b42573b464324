/*
 * Supplies DynamicService, slot 3 of ApiModule's shared client, by asking the module each time
 * get() runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.DynamicService;

public final class DynamicServiceFactory implements Factory<DynamicService> {
  private final ApiModule module;

  public DynamicServiceFactory(ApiModule module) {
    // The assert fires only with assertions enabled; otherwise a null module fails later, on
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<DynamicService> create(ApiModule module) {
    return new DynamicServiceFactory(module);
  }

  public DynamicService provideDynamicService() {
    return Preconditions.checkNotNull(module.getDynamicService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicService get() {
    return provideDynamicService();
  }
}
