/*
 * Adapts HistoryModule.provideModel() to Dagger's Factory interface: each get() asks the module
 * for a new TrainingSubTypeApi and rejects a null result.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModelFactory implements Factory<TrainingSubTypeApi> {
  private final HistoryModule module;

  public HistoryModelFactory(HistoryModule module) {
    // This assert only runs when JVM assertions are enabled; with them off, a null module fails
    // later, on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainingSubTypeApi> create(HistoryModule module) {
    return new HistoryModelFactory(module);
  }

  @Override
  public TrainingSubTypeApi get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
