/*
 * Fills the injected fields of a TrainsEditActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one
 * PresenterProvider<TrainingListContract> from the presenter provider. The providers passed to the
 * constructor or create are kept for every later injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.TrainingListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainsEditActivityMembersInjector implements MembersInjector<TrainsEditActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<TrainingListContract>> presenterProvider;
  public TrainsEditActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingListContract>> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainsEditActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingListContract>> presenterProvider) {
    return new TrainsEditActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainsEditActivity instance) {
    // A null activity is refused before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
