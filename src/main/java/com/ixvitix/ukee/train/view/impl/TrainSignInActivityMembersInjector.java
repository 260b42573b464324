/*
 * Fills the injected fields of a TrainSignInActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<MomentContract> in
 * the activity's presenterHolder field. Both providers are kept from construction and read afresh
 * on every injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.MomentContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainSignInActivityMembersInjector implements MembersInjector<TrainSignInActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<MomentContract>> presenterProvider;
  public TrainSignInActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<MomentContract>> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainSignInActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<MomentContract>> presenterProvider) {
    return new TrainSignInActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainSignInActivity instance) {
    // A null activity stops injection before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }

}
