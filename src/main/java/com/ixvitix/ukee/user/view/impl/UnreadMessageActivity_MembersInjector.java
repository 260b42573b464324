/*
 * Fills an UnreadMessageActivity's injected members from two Providers. The user is set through
 * BaseActivityMembersInjector.injectUser, then a PresenterProvider typed for AlbumPresenter is
 * obtained once and put into the activity's presenterProvider field. create is the factory. Until
 * injectMembers runs, that field holds nothing injected.
 */
package com.ixvitix.ukee.user.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.AlbumPresenter;

import javax.inject.Provider;

public final class UnreadMessageActivity_MembersInjector implements MembersInjector<UnreadMessageActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<AlbumPresenter>> presenterProvider;

  /**
   * With assertions disabled, null providers are accepted here without complaint.
   */
  public UnreadMessageActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<AlbumPresenter>> presenterProvider) {  assert userProvider != null;
    this.userProvider = userProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnreadMessageActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<AlbumPresenter>> presenterProvider) {  return new UnreadMessageActivity_MembersInjector(userProvider, presenterProvider);}

  @Override
  public void injectMembers(UnreadMessageActivity instance) {
  // Null is refused up front with a descriptive NullPointerException.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The value comes from a fresh get() on each injection. It is written straight into a
    // non-private field of the activity.
    instance.presenterProvider = presenterProvider.get() ;
  }
}
