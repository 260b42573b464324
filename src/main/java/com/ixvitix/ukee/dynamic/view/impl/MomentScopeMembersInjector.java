/*
 * Fills the fields of a MomentScopeActivity from two providers. The user field is set through
 * BaseActivityMembersInjector.injectUser, then presenterHolder is set from the presenter provider.
 * Both providers are fixed at construction and asked again on each injectMembers call.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects {@link MomentScopeActivity} using members
 * injection.
 */
public final class MomentScopeMembersInjector implements MembersInjector<MomentScopeActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SignInShareContract>> presenterProvider;

  public MomentScopeMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SignInShareContract>> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MomentScopeActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SignInShareContract>> presenterProvider) {
    return new MomentScopeMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MomentScopeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() is called on every injection, so whether two activities share a presenter holder
    // depends on the provider's own scoping.
    instance.presenterHolder = presenterProvider.get();
  }
}
