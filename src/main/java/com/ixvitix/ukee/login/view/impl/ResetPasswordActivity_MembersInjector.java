/*
 * Fills the injected fields of a ResetPasswordActivity. The user object is set through the
 * base-activity helper, then presenterHolder receives the holder for a ResetPasswordPresenter.
 * Build the injector with create and call injectMembers once the activity exists; each call asks
 * both providers for a value.
 */
package com.ixvitix.ukee.login.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.login.presenter.ResetPasswordPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ResetPasswordPresenter>> presenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<ResetPasswordPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<ResetPasswordPresenter>> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The holder is taken from the provider on every call, so two activities injected by the same
    // injector get whatever that provider hands out each time.
    instance.presenterHolder = presenterProvider.get();
  }
}
