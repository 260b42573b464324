/*
 * Fills the injectable fields of a UserAuthActivity from the two providers given at construction.
 * The user field inherited from the base activity goes through
 * BaseActivityMembersInjector.injectUser first. The activity's presenterProvider then gets the
 * PresenterProvider<PhotoPresenter> returned by get(). create is the factory entry point, and
 * injectMembers must receive a non-null activity.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAuthActivity_MembersInjector
    implements MembersInjector<UserAuthActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<PhotoPresenter>> presenterProvider;

  public UserAuthActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<PhotoPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAuthActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<PhotoPresenter>> presenterProvider) {
    return new UserAuthActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserAuthActivity instance) {
    // Rejects null up front, so neither provider is touched for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
