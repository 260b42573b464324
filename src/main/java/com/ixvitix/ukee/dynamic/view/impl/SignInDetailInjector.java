package com.ixvitix.ukee.dynamic.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injector for SignInDetailActivity. Unlike its siblings it writes presenterHolder and also stores
 * a user directly in the activity's own user field.
 */
public final class SignInDetailInjector implements MembersInjector<SignInDetailActivity> {
  @SuppressWarnings({"NullableProblems"})
  private final Provider<UserDO> userProvider;

  @SuppressWarnings({"NullableProblems"})
  private final Provider<PresenterProvider<MomentDetailContract>> dataProvider;

  public SignInDetailInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentDetailContract>> dataProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(SignInDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // This activity's presenter field is presenterHolder, not presenterProvider.
    instance.presenterHolder = dataProvider.get();
    // A second userProvider.get() call, separate from the base helper's; the activity's own user
    // field, which hides the base one, holds whatever this call returns.
    instance.user = userProvider.get();
  }

  public static MembersInjector<SignInDetailActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentDetailContract>> dataProvider) {
    return new SignInDetailInjector(userProvider, dataProvider);
  }
}
