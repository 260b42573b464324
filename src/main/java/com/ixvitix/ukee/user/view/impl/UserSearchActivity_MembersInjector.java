/*
 * Fills a UserSearchActivity's injected members: the inherited user through
 * BaseActivityMembersInjector.injectUser, and the activity's presenterProvider with the
 * PresenterProvider<FollowContract> that the stored provider returns. create builds the injector
 * from the two providers, and injectMembers throws a NullPointerException for a null activity.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.FollowContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSearchActivity_MembersInjector
    implements MembersInjector<UserSearchActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FollowContract>> presenterProvider;

  public UserSearchActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<FollowContract>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserSearchActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<FollowContract>> presenterProvider) {
    return new UserSearchActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    instance.presenterProvider = presenterProvider.get();
  }

}
