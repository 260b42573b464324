/*
 * Adapts StatsModule.provideModel() to Dagger's Factory interface: each get() asks the module for
 * a new TrainingTypeApi and rejects a null result.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainingTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsModelFactory implements Factory<TrainingTypeApi> {
  private final StatsModule module;

  public StatsModelFactory(StatsModule module) {
    // Only checked when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainingTypeApi> create(StatsModule module) {
    return new StatsModelFactory(module);
  }

  @Override
  public TrainingTypeApi get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
