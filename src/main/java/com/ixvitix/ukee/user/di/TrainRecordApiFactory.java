/*
 * A Dagger Factory that returns TrainRecordModule2.provideTrainRecordApi() on each get(), so each
 * call yields a new TrainRecordApiImpl.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.TrainRecordApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainRecordApiFactory implements Factory<TrainRecordApi>  {

  private final TrainRecordModule2 module;

  public TrainRecordApiFactory(TrainRecordModule2 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<TrainRecordApi> create(TrainRecordModule2 module) {
    return new TrainRecordApiFactory(module);
  }

  @Override
  public TrainRecordApi get() {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTrainRecordApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
