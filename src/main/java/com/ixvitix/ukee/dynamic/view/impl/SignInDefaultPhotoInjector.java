/*
 * Fills a SignInDefaultPhotoActivity's dependencies: the user goes through
 * BaseActivityMembersInjector, and presenterProvider for the sign-image contract is taken from
 * dataProvider. create builds the injector from two Provider objects, and injectMembers calls
 * dataProvider.get() once for each activity it fills.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SignInDefaultPhotoInjector implements MembersInjector<SignInDefaultPhotoActivity> {
  @SuppressWarnings({"NullableProblems"})
  private final Provider<UserDO> userProvider;

  @SuppressWarnings({"NullableProblems"})
  private final Provider<PresenterProvider<SignImageContract>> dataProvider;

  public SignInDefaultPhotoInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<SignImageContract>> dataProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider passes here
    // and fails later, during injection.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(SignInDefaultPhotoActivity instance) {
    // A null activity fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Calls get() again on every injection; whether each call returns the same object depends on
    // the Provider.
    instance.presenterProvider = dataProvider.get();
  }

  /**
   * A static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<SignInDefaultPhotoActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SignImageContract>> dataProvider) {
    return new SignInDefaultPhotoInjector(userProvider, dataProvider);
  }
}
