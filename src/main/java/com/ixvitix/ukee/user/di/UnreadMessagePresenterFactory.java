package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UnreadMessageApi;
import com.ixvitix.ukee.user.presenter.AlbumPresenter;

/**
 * Pairs UnreadMessageModule with an UnreadMessageApi provider. The API is requested from the
 * provider and a new holder is built on each get.
 */
public final class UnreadMessagePresenterFactory
    implements dagger.internal.Factory<PresenterProvider<AlbumPresenter>> {
  private final UnreadMessageModule module;

  private final javax.inject.Provider<UnreadMessageApi> unreadMessageApiProvider;

  public UnreadMessagePresenterFactory(
      UnreadMessageModule module, javax.inject.Provider<UnreadMessageApi> unreadMessageApiProvider) {
    assert module != null;
    this.module = module;
    assert unreadMessageApiProvider != null;
    this.unreadMessageApiProvider = unreadMessageApiProvider;
  }

  @Override
  public PresenterProvider<AlbumPresenter> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(unreadMessageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<AlbumPresenter>> create(
      UnreadMessageModule module, javax.inject.Provider<UnreadMessageApi> unreadMessageApiProvider) {
    return new UnreadMessagePresenterFactory(module, unreadMessageApiProvider);
  }
}
