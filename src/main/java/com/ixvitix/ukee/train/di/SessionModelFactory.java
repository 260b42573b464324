/*
 * Adapts SessionModule.provideModel() to Dagger's Factory interface: each get() asks the module
 * for a new TrainingSaveApi and rejects a null result.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.TrainingSaveApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModelFactory implements Factory<TrainingSaveApi> {
  private final SessionModule module;

  public SessionModelFactory(SessionModule module) {
    // Only checked when JVM assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainingSaveApi> create(SessionModule module) {
    return new SessionModelFactory(module);
  }

  @Override
  public TrainingSaveApi get() {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
