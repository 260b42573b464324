/*
 * Fills the injected fields of a MotionsActivity. injectMembers first hands the user provider to
 * BaseActivityMembersInjector.injectUser, then stores one
 * PresenterProvider<TrainingProgressContract> taken from the presenter provider. Instances come
 * from create or the constructor, which keep both providers for every later injection.
 */
package com.ixvitix.ukee.train.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MotionsActivityMembersInjector implements MembersInjector<MotionsActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<TrainingProgressContract>> presenterProvider;
  public MotionsActivityMembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingProgressContract>> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept
    // and only fails when injectMembers uses it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<MotionsActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<TrainingProgressContract>> presenterProvider) {
    return new MotionsActivityMembersInjector(userProvider, presenterProvider);
  }
  @Override
  public void injectMembers(MotionsActivity instance) {
    // A null target stops injection before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }

}
