/*
 * Populates a ContactsSearchActivity with the current user and a SearchPresenter holder. It
 * delegates the user field to BaseActivityMembersInjector.injectUser and stores the holder in
 * searchPresenter. Because it keeps the providers rather than values, every injectMembers call
 * fetches fresh results from them.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;

import javax.inject.Provider;

public final class ContactsSearchActivity_MembersInjector implements MembersInjector<ContactsSearchActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SearchPresenter>> presenterProvider;

  public ContactsSearchActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<SearchPresenter>> presenterProvider) {
    // Assertion-only checks: with assertions off, a null provider passes through to the field.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsSearchActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<SearchPresenter>> presenterProvider) {
    return new ContactsSearchActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactsSearchActivity instance) {
    // A null instance fails here, before userProvider or presenterProvider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.searchPresenter = presenterProvider.get();
  }
}
