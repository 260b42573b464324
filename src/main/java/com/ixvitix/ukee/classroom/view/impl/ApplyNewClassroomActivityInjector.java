/*
 * Injects an ApplyNewClassroomActivity from two providers kept since construction: the shared
 * base-activity user step runs first, then the activity's presenterProvider and user fields are
 * assigned.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyNewClassroomActivityInjector
    implements MembersInjector<ApplyNewClassroomActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SharePresenter>> presenterProvider;

  public ApplyNewClassroomActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<SharePresenter>> presenterProvider) {
    // Asserts are checked only with assertions enabled; otherwise a null provider is kept and
    // surfaces as a NullPointerException at its first get().
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyNewClassroomActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<SharePresenter>> presenterProvider) {
    return new ApplyNewClassroomActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ApplyNewClassroomActivity instance) {
    // A null target fails fast, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // The user provider is queried a second time, apart from the base step that received it.
    instance.user = userProvider.get();
  }
}
