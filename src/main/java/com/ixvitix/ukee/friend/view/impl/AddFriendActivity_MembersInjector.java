/*
 * Fills the injectable fields of an AddFriendActivity from two providers. The user is passed on to
 * BaseActivityMembersInjector.injectUser, and presenterHolder is set from presenterProvider. Both
 * providers are kept for the injector's lifetime and are asked again on every injectMembers call,
 * so each injection gets whatever they return at that moment.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MomentPresenter>> presenterProvider;

  public AddFriendActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MomentPresenter>> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; without that, a null provider is
    // stored as it is.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MomentPresenter>> presenterProvider) {
    return new AddFriendActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    // A null target is rejected before either provider is queried, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
