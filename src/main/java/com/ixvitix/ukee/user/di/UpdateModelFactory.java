/*
 * Supplies UserSearchApi to the injection graph. Each get calls UpdateModule.provideModel, which
 * yields a new FollowPresenter as the model, and a null result throws NullPointerException.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.UserSearchApi;

public final class UpdateModelFactory implements dagger.internal.Factory<UserSearchApi> {
  private final UpdateModule module;

  public UpdateModelFactory(UpdateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserSearchApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UserSearchApi> create(UpdateModule module) {
    return new UpdateModelFactory(module);
  }
}
