/*
 * Fills a MotionActivity's injected members: the user goes in through
 * BaseActivityMembersInjector.injectUser, and presenterProvider is set to whatever its provider
 * returns at that moment. The static create method only wraps the constructor, and both providers
 * are kept until injectMembers reads them.
 */
package com.ixvitix.ukee.train.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.TrainingContract;

import javax.inject.Provider;

public final class MotionActivityMembersInjector implements MembersInjector<MotionActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<TrainingContract>> presenterProvider;

  public MotionActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TrainingContract>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MotionActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TrainingContract>> presenterProvider) {
    return new MotionActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MotionActivity instance) {
    // A null activity fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
