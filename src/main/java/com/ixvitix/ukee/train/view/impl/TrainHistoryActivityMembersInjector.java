/*
 * Fills the injected fields of a TrainHistoryActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<IdleContract> from
 * the presenter provider. Both providers are kept from construction, so each injection asks them
 * again for values.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.IdleContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainHistoryActivityMembersInjector implements MembersInjector<TrainHistoryActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<IdleContract>> presenterProvider;
  public TrainHistoryActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<IdleContract>> presenterProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is kept and
    // fails when injectMembers calls it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainHistoryActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<IdleContract>> presenterProvider) {
    return new TrainHistoryActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainHistoryActivity instance) {
    // A null activity is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
