/*
 * Fills a WinBadgeActivity's injected members from two providers: the user goes through
 * BaseActivityMembersInjector.injectUser, and the presenterProvider field receives
 * presenterProvider.get(). The constructor asserts both providers are non-null, but that check
 * runs only when assertions are enabled.
 */
package com.ixvitix.ukee.badge.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class WinBadgeActivity_MembersInjector implements MembersInjector<WinBadgeActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<BadgeObtainListPresenter>> presenterProvider;

  public WinBadgeActivity_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<BadgeObtainListPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WinBadgeActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<BadgeObtainListPresenter>> presenterProvider) {
    return new WinBadgeActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WinBadgeActivity instance) {
    // A null activity fails here, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() runs on every injectMembers call, so the field holds whatever the provider yields at
    // that moment.
    instance.presenterProvider = presenterProvider.get();
  }
}
