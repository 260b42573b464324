/*
 * Injects a MonitorVoteActivity from two providers fixed at construction, running the
 * base-activity user step with the user provider and then storing one MonitorPresenter provider
 * value in its presenterProvider field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorVoteActivityInjector implements MembersInjector<MonitorVoteActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MonitorPresenter>> presenterProvider;

  public MonitorVoteActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MonitorPresenter>> presenterProvider) {
    // These asserts do nothing unless assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonitorVoteActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MonitorPresenter>> presenterProvider) {
    return new MonitorVoteActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonitorVoteActivity instance) {
    // A null activity is refused before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step receives the provider itself rather than a user value.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
