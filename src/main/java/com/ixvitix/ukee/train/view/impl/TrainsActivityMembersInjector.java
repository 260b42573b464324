/*
 * Fills the injected fields of a TrainsActivity. injectMembers first hands the user provider to
 * BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<EmptyContract> from
 * the presenter provider. The constructor and create keep both providers, which are read again on
 * every injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.EmptyContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainsActivityMembersInjector implements MembersInjector<TrainsActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<EmptyContract>> presenterProvider;
  public TrainsActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<EmptyContract>> presenterProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null provider is kept and
    // fails in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainsActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<EmptyContract>> presenterProvider) {
    return new TrainsActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainsActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
