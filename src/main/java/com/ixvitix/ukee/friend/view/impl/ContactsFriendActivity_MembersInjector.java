/*
 * Supplies a ContactsFriendActivity with its user and a FollowPresenter holder. The user is set
 * through BaseActivityMembersInjector.injectUser, and the holder goes into contactsPresenter. The
 * providers are held in final fields and are asked again each time injectMembers runs.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;

import javax.inject.Provider;

public final class ContactsFriendActivity_MembersInjector implements MembersInjector<ContactsFriendActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FollowPresenter>> presenterProvider;

  public ContactsFriendActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FollowPresenter>> presenterProvider) {
    // Null providers are caught here only when assertions are switched on; otherwise they are
    // stored unchecked.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsFriendActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<FollowPresenter>> presenterProvider) {
    return new ContactsFriendActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactsFriendActivity instance) {
    // Rejecting a null instance up front keeps either provider from being called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The user is injected before contactsPresenter is assigned, in the same order every injector
    // in this package uses.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.contactsPresenter = presenterProvider.get();
  }
}
