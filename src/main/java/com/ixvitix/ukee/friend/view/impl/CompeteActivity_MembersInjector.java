/*
 * Injects a CompeteActivity with the shared user and a TrainingPresenter holder. The user goes
 * through BaseActivityMembersInjector.injectUser, and the holder is assigned to presenterHolder.
 * The two providers are stored once and queried again on each injectMembers call.
 */
package com.ixvitix.ukee.friend.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;

import javax.inject.Provider;

public final class CompeteActivity_MembersInjector implements MembersInjector<CompeteActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<TrainingPresenter>> presenterProvider;

  public CompeteActivity_MembersInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingPresenter>> presenterProvider) {
    // The asserts guard the providers only when assertions are enabled; otherwise the constructor
    // accepts null.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompeteActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingPresenter>> presenterProvider) {
    return new CompeteActivity_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompeteActivity instance) {
    // The null check comes first, so a null activity causes no provider lookups at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
