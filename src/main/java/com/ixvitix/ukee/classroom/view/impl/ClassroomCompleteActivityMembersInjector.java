/*
 * Injects a ClassroomCompleteActivity. The shared base-activity helper sets up the user, then a
 * PresenterProvider of CoverPresenter is written into the activity's presenterHolder field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCompleteActivityMembersInjector implements MembersInjector<ClassroomCompleteActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<CoverPresenter>> presenterProvider;

  public ClassroomCompleteActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<CoverPresenter>> presenterProvider) {
    // Checked only with assertions enabled; without them a null provider is stored and surfaces as
    // a NullPointerException in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomCompleteActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<CoverPresenter>> presenterProvider) {
    return new ClassroomCompleteActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCompleteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // get() is called once per injectMembers call, so injecting the same activity again overwrites
    // presenterHolder with whatever the provider returns then.
    instance.presenterHolder = presenterProvider.get();
  }
}
