/*
 * Injects a MonitorVoteResultActivity: the base-activity user step gets the user provider, and the
 * activity's presenterProvider field gets one value from the StudentPresenter provider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonitorVoteResultActivityInjector
    implements MembersInjector<MonitorVoteResultActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<StudentPresenter>> presenterProvider;

  public MonitorVoteResultActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<StudentPresenter>> presenterProvider) {
    // These null checks rely on assertions being enabled; with them off, a null provider is kept
    // unchecked.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning a fresh injector as the MembersInjector interface.
   */
  public static MembersInjector<MonitorVoteResultActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<StudentPresenter>> presenterProvider) {
    return new MonitorVoteResultActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonitorVoteResultActivity instance) {
    if (instance == null) {
      // Throws for a null activity before any step, so nothing is partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
