/*
 * Injects a UserUpdateActivity. The base-class user goes through
 * BaseActivityMembersInjector.injectUser with the stored user provider, and the activity's
 * presenterProvider gets the PresenterProvider<EditProfileContract> returned by the second
 * provider. Both providers must be supplied to the constructor or create before injectMembers is
 * called with a non-null activity.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.EditProfileContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserUpdateActivity_MembersInjector
    implements MembersInjector<UserUpdateActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<EditProfileContract>> presenterProvider;

  public UserUpdateActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<EditProfileContract>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserUpdateActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<EditProfileContract>> presenterProvider) {
    return new UserUpdateActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserUpdateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over here rather than a UserDO fetched from it.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
