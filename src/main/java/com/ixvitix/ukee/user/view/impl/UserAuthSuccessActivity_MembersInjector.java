/*
 * Injects a UserAuthSuccessActivity. injectMembers hands the user provider to
 * BaseActivityMembersInjector.injectUser for the base-class field, then stores the
 * PresenterProvider<ContactPresenter> taken from the second provider in the activity's
 * presenterProvider field. Both providers are kept from construction or create and are queried on
 * each injection.
 */
package com.ixvitix.ukee.user.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAuthSuccessActivity_MembersInjector
    implements MembersInjector<UserAuthSuccessActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ContactPresenter>> presenterProvider;

  public UserAuthSuccessActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ContactPresenter>> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise the constructor stores
    // whatever it is given.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAuthSuccessActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ContactPresenter>> presenterProvider) {
    return new UserAuthSuccessActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserAuthSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass's own field.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
