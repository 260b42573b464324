/*
 * Injects a StudentAuthActivity in three steps: the base-activity user step with the user
 * provider, one ReportPresenter provider value into presenterProvider, then a user value into the
 * activity's own user field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentAuthActivityInjector implements MembersInjector<StudentAuthActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ReportPresenter>> presenterProvider;

  public StudentAuthActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ReportPresenter>> presenterProvider) {
    // These checks are effective only with assertions enabled; otherwise null providers pass.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentAuthActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ReportPresenter>> presenterProvider) {
    return new StudentAuthActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StudentAuthActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // The user provider is queried again here, separately from the base step that received it.
    instance.user = userProvider.get();
  }
}
