/*
 * Injects a UserDetailActivity from a user provider and a PresenterProvider<MomentDetailPresenter>
 * provider. injectMembers fills the base-class user through BaseActivityMembersInjector.injectUser
 * and puts the fetched presenter provider into the field named presenterHolder. It then calls
 * userProvider.get() again to fill the activity's own user field.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector
    implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MomentDetailPresenter>> presenterProvider;

  public UserDetailActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentDetailPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentDetailPresenter>> presenterProvider) {
    return new UserDetailActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
    // This is a separate get() call on the same provider already handed to injectUser, so whether
    // both fields hold one instance depends on how that provider is scoped.
    instance.user = userProvider.get();
  }

}
