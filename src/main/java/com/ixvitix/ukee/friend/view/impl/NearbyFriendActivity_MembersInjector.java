/*
 * Fills a NearbyFriendActivity's injected state from two providers. The constructor or create
 * keeps the providers. injectMembers then hands the user provider to
 * BaseActivityMembersInjector.injectUser and stores a presenter factory taken from the second
 * provider. The target must be non-null, and both steps run on each call.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;

import javax.inject.Provider;

public final class NearbyFriendActivity_MembersInjector
    implements MembersInjector<NearbyFriendActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<NearbyPresenter>> presenterProvider;

  public NearbyFriendActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<NearbyPresenter>> presenterProvider) {  
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyFriendActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<NearbyPresenter>> presenterProvider) {  
    return new NearbyFriendActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NearbyFriendActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The provider is asked again on every injectMembers call, so the activity holds whatever
    // PresenterProvider that call returned.
    instance.presenterProvider = presenterProvider.get();
  }
}
