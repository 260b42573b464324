/*
 * Fills the injected fields of a LoginActivity in two steps: the user object through the
 * base-activity helper, then the holder for its PasswordLoginPresenter. An injector comes from
 * create with both providers, and injectMembers may be called on any number of activity instances,
 * querying the providers each time.
 */
package com.ixvitix.ukee.login.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<PasswordLoginPresenter>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<PasswordLoginPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<PasswordLoginPresenter>> presenterProvider) {
    return new LoginActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected up front, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
