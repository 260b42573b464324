/*
 * Supplies MotionService, slot 4 of ApiModule's shared client, by asking the module on every get()
 * call. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.MotionService;

public final class MotionServiceFactory implements Factory<MotionService> {
  private final ApiModule module;

  public MotionServiceFactory(ApiModule module) {
    // The assert fires only with assertions enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<MotionService> create(ApiModule module) {
    return new MotionServiceFactory(module);
  }

  public MotionService provideMotionService() {
    return Preconditions.checkNotNull(module.getMotionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MotionService get() {
    return provideMotionService();
  }
}
