/*
 * Produces the PresenterProvider for EditProfileContract that TrainRecordModule declares, taking
 * its UserProfileApi from an injected provider. Nothing is cached: every get fetches a model and
 * has the module wrap it in a new holder.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.UserProfileApi;
import com.ixvitix.ukee.user.presenter.EditProfileContract;

public final class TrainRecordPresenterFactory
    implements dagger.internal.Factory<PresenterProvider<EditProfileContract>> {
  private final TrainRecordModule module;

  private final javax.inject.Provider<UserProfileApi> userProfileApiProvider;

  public TrainRecordPresenterFactory(
      TrainRecordModule module, javax.inject.Provider<UserProfileApi> userProfileApiProvider) {
    // These asserts act only when assertions are enabled. Otherwise a null argument is kept and
    // get fails with NullPointerException.
    assert module != null;
    this.module = module;
    assert userProfileApiProvider != null;
    this.userProfileApiProvider = userProfileApiProvider;
  }

  @Override
  public PresenterProvider<EditProfileContract> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(userProfileApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PresenterProvider<EditProfileContract>> create(
      TrainRecordModule module, javax.inject.Provider<UserProfileApi> userProfileApiProvider) {
    return new TrainRecordPresenterFactory(module, userProfileApiProvider);
  }
}
