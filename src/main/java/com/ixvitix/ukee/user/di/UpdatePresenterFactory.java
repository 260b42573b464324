/*
 * Produces the PresenterProvider for FollowContract that UpdateModule declares, taking its
 * UserSearchApi from an injected provider. No result is cached, so each get returns a new holder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserSearchApi;
import com.ixvitix.ukee.user.presenter.FollowContract;

public final class UpdatePresenterFactory
    implements dagger.internal.Factory<PresenterProvider<FollowContract>> {
  private final UpdateModule module;

  private final javax.inject.Provider<UserSearchApi> userSearchApiProvider;

  public UpdatePresenterFactory(
      UpdateModule module,
      javax.inject.Provider<UserSearchApi> userSearchApiProvider) {
    assert module != null;
    this.module = module;
    assert userSearchApiProvider != null;
    this.userSearchApiProvider = userSearchApiProvider;
  }

  @Override
  public PresenterProvider<FollowContract> get() {
    // The model is fetched once per get and captured by that holder. A null holder throws
    // NullPointerException with the message shown, so get never returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(userSearchApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<FollowContract>> create(
      UpdateModule module,
      javax.inject.Provider<UserSearchApi> userSearchApiProvider) {
    return new UpdatePresenterFactory(module, userSearchApiProvider);
  }
}
