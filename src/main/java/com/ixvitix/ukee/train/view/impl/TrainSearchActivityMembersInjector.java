/*
 * Fills the injected fields of a TrainSearchActivity. injectMembers first hands the user provider
 * to BaseActivityMembersInjector.injectUser, then stores one PresenterProvider<TitleContract> in
 * the activity's presenterHolder field. The providers from the constructor or create are kept and
 * read again on each injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.TitleContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainSearchActivityMembersInjector implements MembersInjector<TrainSearchActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<TitleContract>> presenterProvider;
  public TrainSearchActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<TitleContract>> presenterProvider) {
    // Only enforced with Java assertions enabled; otherwise a null provider is stored and fails in
    // injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<TrainSearchActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<TitleContract>> presenterProvider) {
    return new TrainSearchActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(TrainSearchActivity instance) {
    // A null activity is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }

}
