package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.SocialApi;

/**
 * Each get yields a new contract.impl.ProfilePresenter from SearchModule. A null result fails with
 * NullPointerException.
 */
public final class SearchModelFactory implements dagger.internal.Factory<SocialApi> {
  private final SearchModule module;

  public SearchModelFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SocialApi get() {
    return dagger.internal.Preconditions
        .checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SocialApi> create(SearchModule module) {
    return new SearchModelFactory(module);
  }
}
