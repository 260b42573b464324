/*
 * Fills a FollowsActivity with the current user and a FriendListPresenter holder. The user is set
 * through BaseActivityMembersInjector.injectUser, and the holder is stored in followsPresenter.
 * The injector keeps both providers and calls them again on every injectMembers call.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;

import javax.inject.Provider;

public final class FollowsActivity_MembersInjector implements MembersInjector<FollowsActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FriendListPresenter>> presenterProvider;

  public FollowsActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FriendListPresenter>> presenterProvider) {
    // Null providers are stopped here only when assertions are enabled; otherwise they are kept as
    // given.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowsActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FriendListPresenter>> presenterProvider) {
    return new FollowsActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowsActivity instance) {
    // The null guard runs first, so no provider is used for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.followsPresenter = presenterProvider.get();
  }
}
