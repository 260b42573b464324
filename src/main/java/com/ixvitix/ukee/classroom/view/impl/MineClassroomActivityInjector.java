/*
 * Provides a MineClassroomActivity with the base-activity user injection and a RankPresenter
 * provider value, drawn from two providers fixed when the injector is built; injectMembers runs
 * the base step before the field assignment.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineClassroomActivityInjector
    implements MembersInjector<MineClassroomActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<RankPresenter>> presenterProvider;

  public MineClassroomActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<RankPresenter>> presenterProvider) {
    // Assertions guard against null only when enabled at runtime.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineClassroomActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<RankPresenter>> presenterProvider) {
    return new MineClassroomActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineClassroomActivity instance) {
    // Fails fast on a null activity, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // One get() per injection fills the activity's presenterProvider field.
    instance.presenterProvider = presenterProvider.get();
  }
}
