/*
 * Fills a UserAlbumGalleryActivity's injected members from two Providers. The user is injected
 * through BaseActivityMembersInjector.injectUser, and a PresenterProvider for SimplePresenter is
 * read once and assigned to the activity's presenterProvider field. create is the static factory.
 * Reading presenterProvider before injectMembers runs finds it without an injected value.
 */
package com.ixvitix.ukee.user.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.SimplePresenter;

import javax.inject.Provider;

public final class UserAlbumGalleryActivity_MembersInjector implements MembersInjector<UserAlbumGalleryActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<SimplePresenter>> presenterProvider;

  /**
   * Null checks exist only as asserts and are inactive when assertions are off.
   */
  public UserAlbumGalleryActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<SimplePresenter>> presenterProvider) {  assert userProvider != null;
    this.userProvider = userProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAlbumGalleryActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<SimplePresenter>> presenterProvider) {  return new UserAlbumGalleryActivity_MembersInjector(userProvider, presenterProvider);}

  @Override
  public void injectMembers(UserAlbumGalleryActivity instance) {
  // A null activity stops injection with an explicit message instead of failing inside injectUser.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The provider is queried on every call, and its result is written directly into the activity,
    // overwriting any previous value.
    instance.presenterProvider = presenterProvider.get() ;
  }
}
