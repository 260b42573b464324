/*
 * Fills a UserAlbumActivity's injected members from two Providers. The user goes through
 * BaseActivityMembersInjector.injectUser, and a PresenterProvider typed for
 * TrainingRecordPresenter is fetched once and placed in the activity's presenterProvider field.
 * create returns a new injector. The field has no injected value before injectMembers runs.
 */
package com.ixvitix.ukee.user.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;

import javax.inject.Provider;

public final class UserAlbumActivity_MembersInjector implements MembersInjector<UserAlbumActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<TrainingRecordPresenter>> presenterProvider;

  /**
   * These asserts are skipped unless assertions are enabled, so nulls may be stored.
   */
  public UserAlbumActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingRecordPresenter>> presenterProvider) {  assert userProvider != null;
    this.userProvider = userProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAlbumActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingRecordPresenter>> presenterProvider) {  return new UserAlbumActivity_MembersInjector(userProvider, presenterProvider);}

  @Override
  public void injectMembers(UserAlbumActivity instance) {
  // A null activity is rejected before the user or presenter is looked up.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Each injection calls get() again and assigns the result directly, so the field must be
    // accessible from this package.
    instance.presenterProvider = presenterProvider.get() ;
  }
}
