/*
 * Injects a ModifyPasswordActivity with the current user, via
 * BaseActivityMembersInjector.injectUser, and with the PresenterProvider for PasswordPresenter.
 * Callers normally use create rather than the constructor. Both store the providers unchanged, and
 * the asserts check them only when assertions are enabled.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.PasswordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyPasswordActivityMembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<PasswordPresenter>> presenterProvider;

  public ModifyPasswordActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<PasswordPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<PasswordPresenter>> presenterProvider) {
    return new ModifyPasswordActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // Throwing here means injectUser never receives a null activity. The message matches the other
    // activity injectors in this package.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
