/*
 * Fills the fields of a SignInActivity. The user field goes through
 * BaseActivityMembersInjector.injectUser, and presenterHolder is set from a provider of a
 * MomentLikeContract presenter provider. Both providers are fixed at construction and queried
 * again on each injectMembers call.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects {@link SignInActivity} using members
 * injection.
 */
public final class SignInMembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MomentLikeContract>> presenterProvider;

  public SignInMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentLikeContract>> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is stored as is.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MomentLikeContract>> presenterProvider) {
    return new SignInMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
