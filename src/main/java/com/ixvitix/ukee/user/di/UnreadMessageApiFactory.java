package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.UnreadMessageApi;

/**
 * Each get yields a new UnreadMessageApiImpl from UnreadMessageModule. A null result fails with
 * NullPointerException.
 */
public final class UnreadMessageApiFactory implements dagger.internal.Factory<UnreadMessageApi> {
  private final UnreadMessageModule module;

  public UnreadMessageApiFactory(UnreadMessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UnreadMessageApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UnreadMessageApi> create(UnreadMessageModule module) {
    return new UnreadMessageApiFactory(module);
  }
}
