/*
 * Fills the injectable fields of a TrainingActivity from two providers given at construction. The
 * user goes through the shared base-activity helper, and the presenter provider is assigned
 * directly to the activity's field. Callers build the injector with create and call injectMembers
 * once the activity instance exists.
 */
package com.ixvitix.ukee.train.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;

import javax.inject.Provider;

public final class TrainingActivityMembersInjector implements MembersInjector<TrainingActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<TrainingPresenter>>
      presenterProviderProvider;

  public TrainingActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TrainingPresenter>> presenterProviderProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails on the first injection.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProviderProvider != null;
    this.presenterProviderProvider = presenterProviderProvider;
  }

  public static MembersInjector<TrainingActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TrainingPresenter>> presenterProviderProvider) {
    return new TrainingActivityMembersInjector(userProvider, presenterProviderProvider);
  }

  @Override
  public void injectMembers(TrainingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // A fresh get call is made on every injection, after the user has been injected.
    instance.presenterProvider = presenterProviderProvider.get();
  }
}
