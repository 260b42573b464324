/*
 * Injects a SettingsActivity with the user and a LogoutPresenter provider, then sets the
 * activity's own user field as well. It follows the same sequence as the other setting injectors,
 * with this one extra step at the end.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<LogoutPresenter>> presenterProvider;

  public SettingsActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<LogoutPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<LogoutPresenter>> presenterProvider) {
    return new SettingsActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // userProvider is queried a second time here, separately from the call made inside injectUser.
    // If that provider does not cache, this user field and the user set by the base injector can
    // be two different objects.
    instance.user = userProvider.get();
  }
}
