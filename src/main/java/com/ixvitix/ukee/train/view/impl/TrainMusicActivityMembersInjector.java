/*
 * Fills the injected fields of a TrainMusicActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<MusicContract> from
 * the presenter provider. The providers given to the constructor or create are kept and asked
 * again on every injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.MusicContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainMusicActivityMembersInjector implements MembersInjector<TrainMusicActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<MusicContract>> presenterProvider;
  public TrainMusicActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<MusicContract>> presenterProvider) {
    // These asserts only run with Java assertions enabled; a null provider otherwise slips through
    // and fails in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainMusicActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<MusicContract>> presenterProvider) {
    return new TrainMusicActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainMusicActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
