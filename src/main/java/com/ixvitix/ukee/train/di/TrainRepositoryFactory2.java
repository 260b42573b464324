/*
 * Exposes TrainRepositoryModule.provideTrainRepository as a Factory so other providers can obtain
 * a MotionTrainApi on demand.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.MotionTrainApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class TrainRepositoryFactory2 implements Factory<MotionTrainApi> {
  private final TrainRepositoryModule module;

  public TrainRepositoryFactory2(TrainRepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<MotionTrainApi> create(TrainRepositoryModule module) {
    return new TrainRepositoryFactory2(module);
  }

  @Override
  public MotionTrainApi get() {
    // Nothing is cached: every get reaches the module, which constructs a new MotionTrainApiImpl
    // each time.
    return Preconditions.checkNotNull(
        module.provideTrainRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
