/*
 * Fills the injected fields of a TrainDetailActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<MotionListContract>
 * taken from the presenter provider. The constructor and create both keep the two providers so the
 * same injector can fill any number of activities.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.MotionListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainDetailActivityMembersInjector implements MembersInjector<TrainDetailActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<MotionListContract>> presenterProvider;
  public TrainDetailActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<MotionListContract>> presenterProvider) {
    // These asserts only run when Java assertions are enabled; without them a null provider is
    // stored and fails later inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainDetailActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<MotionListContract>> presenterProvider) {
    return new TrainDetailActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainDetailActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
