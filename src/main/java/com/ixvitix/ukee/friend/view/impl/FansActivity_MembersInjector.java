/*
 * Injects a FansActivity with the user and a FanPresenter holder. The user goes through
 * BaseActivityMembersInjector.injectUser, and the holder is written to fansPresenter. The
 * providers are fixed at construction and queried anew on each injection.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.FanPresenter;

import javax.inject.Provider;

public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FanPresenter>> presenterProvider;

  public FansActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FanPresenter>> presenterProvider) {
    // These asserts only take effect when assertions are enabled at runtime.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FansActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FanPresenter>> presenterProvider) {
    return new FansActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FansActivity instance) {
    // A null activity is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // presenterProvider.get() is called once per injection, so each activity gets the holder the
    // provider returns at that call.
    instance.fansPresenter = presenterProvider.get();
  }
}
