/*
 * Adapts TrainModule.provideRepository() to Dagger's Factory interface: each get() asks the module
 * for a new ClassroomTrainApi and rejects a null result.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.ClassroomTrainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainRepositoryFactory implements Factory<ClassroomTrainApi> {
  private final TrainModule module;

  public TrainRepositoryFactory(TrainModule module) {
    // Only checked when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<ClassroomTrainApi> create(TrainModule module) {
    return new TrainRepositoryFactory(module);
  }

  @Override
  public ClassroomTrainApi get() {
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
