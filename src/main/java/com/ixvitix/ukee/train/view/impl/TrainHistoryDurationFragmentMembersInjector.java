/*
 * Fills a TrainHistoryDurationFragment's injected fields directly: presenterProvider gets one
 * PresenterProvider<TrainingRecordContract>, then user gets one UserDO. Unlike the activity
 * injectors in this package it calls no base helper, and its constructor and create take the
 * presenter provider first.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainHistoryDurationFragmentMembersInjector implements MembersInjector<TrainHistoryDurationFragment> {
  private final Provider<PresenterProvider<TrainingRecordContract>> presenterProvider;
  private final Provider<UserDO> userProvider;
  public TrainHistoryDurationFragmentMembersInjector(Provider<PresenterProvider<TrainingRecordContract>> presenterProvider, Provider<UserDO> userProvider) {
    // Asserts only run with Java assertions enabled; a null provider otherwise passes here and
    // fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }
  public static MembersInjector<TrainHistoryDurationFragment> create(Provider<PresenterProvider<TrainingRecordContract>> presenterProvider, Provider<UserDO> userProvider) {
    return new TrainHistoryDurationFragmentMembersInjector(presenterProvider, userProvider);
  }
  @Override
  public void injectMembers(TrainHistoryDurationFragment instance) {
    // A null fragment is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.presenterProvider = presenterProvider.get();
    instance.user = userProvider.get();
  }

}
