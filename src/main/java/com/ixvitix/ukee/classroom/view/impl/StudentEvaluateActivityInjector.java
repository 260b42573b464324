/*
 * Sets up a StudentEvaluateActivity by passing the user provider to the base-activity user step
 * and then storing one AttendancePresenter provider value in its presenterProvider field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentEvaluateActivityInjector
    implements MembersInjector<StudentEvaluateActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<AttendancePresenter>> presenterProvider;

  public StudentEvaluateActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<AttendancePresenter>> presenterProvider) {
    // Assertions must be enabled for these null checks to run.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory returning the injector through its MembersInjector interface.
   */
  public static MembersInjector<StudentEvaluateActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<AttendancePresenter>> presenterProvider) {
    return new StudentEvaluateActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StudentEvaluateActivity instance) {
    // A null activity throws before either provider is used, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The presenter provider is queried once per injection.
    instance.presenterProvider = presenterProvider.get();
  }
}
