/*
 * Fills an InviteFriendActivity's injected fields from two providers given at construction: the
 * current user is set through BaseActivityMembersInjector, and the presenter provider is read once
 * and stored directly on the activity.
 */
package com.ixvitix.ukee.discover.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteFriendActivityInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<DiscoverPresenter>> presenterProvider;

  public InviteFriendActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<DiscoverPresenter>> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // is stored here and only fails later in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<DiscoverPresenter>> presenterProvider) {
    return new InviteFriendActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Each injection calls get() once, so the activity keeps whatever that call returned. The
    // field is assigned without an accessor, so it must stay visible to this package.
    instance.presenterProvider = presenterProvider.get();
  }

}
