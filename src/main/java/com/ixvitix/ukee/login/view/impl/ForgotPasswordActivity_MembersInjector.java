/*
 * Fills the injected fields of a ForgotPasswordActivity. First the user object is set through the
 * shared base-activity helper, then the holder that supplies its PhoneLoginPresenter. Callers get
 * an injector from create with two providers and call injectMembers on each activity instance, and
 * every call asks both providers again rather than caching a value.
 */
package com.ixvitix.ukee.login.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.login.presenter.PhoneLoginPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<PhoneLoginPresenter>> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<PhoneLoginPresenter>> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<PhoneLoginPresenter>> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
