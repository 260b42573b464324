/*
 * Supplies TrainService, slot 2 of ApiModule's shared client, by asking the module each time get()
 * runs. Nothing is cached here.
 */
package com.ixvitix.ukee.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.TrainService;

public final class TrainServiceFactory implements Factory<TrainService> {
  private final ApiModule module;

  public TrainServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainService> create(ApiModule module) {
    return new TrainServiceFactory(module);
  }

  public TrainService provideTrainService() {
    // Null is rejected here with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(module.getTrainService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrainService get() {
    return provideTrainService();
  }
}
