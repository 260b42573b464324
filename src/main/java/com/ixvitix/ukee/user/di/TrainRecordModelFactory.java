/*
 * Supplies UserProfileApi to the injection graph. Each get calls TrainRecordModule.provideModel,
 * so every call yields a new EditProfilePresenter as the model, and a null result throws
 * NullPointerException.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.UserProfileApi;

public final class TrainRecordModelFactory implements dagger.internal.Factory<UserProfileApi> {
  private final TrainRecordModule module;

  public TrainRecordModelFactory(TrainRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserProfileApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UserProfileApi> create(TrainRecordModule module) {
    return new TrainRecordModelFactory(module);
  }
}
