/*
 * Adapts TrainModule.provideModel() to Dagger's Factory interface: each get() asks the module for
 * a new TrainingDetailApi and rejects a null result.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainingDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainModelFactory implements Factory<TrainingDetailApi> {
  private final TrainModule module;

  public TrainModelFactory(TrainModule module) {
    // Only checked when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainingDetailApi> create(TrainModule module) {
    return new TrainModelFactory(module);
  }

  @Override
  public TrainingDetailApi get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
