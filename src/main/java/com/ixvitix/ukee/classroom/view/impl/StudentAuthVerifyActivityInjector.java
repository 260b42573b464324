/*
 * Injects a StudentAuthVerifyActivity: the base-activity user step gets the user provider, then
 * presenterProvider gets one ScanPresenter provider value, and finally the activity's user field
 * gets a user from a separate get() call.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentAuthVerifyActivityInjector
    implements MembersInjector<StudentAuthVerifyActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ScanPresenter>> presenterProvider;

  public StudentAuthVerifyActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ScanPresenter>> presenterProvider) {
    // These checks run only with assertions enabled, so null providers are otherwise accepted.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentAuthVerifyActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ScanPresenter>> presenterProvider) {
    return new StudentAuthVerifyActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StudentAuthVerifyActivity instance) {
    // Refuses a null activity before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Presenter first, then user: the same order as StudentAuthActivityInjector and the reverse of
    // ClassroomAppliedActivityInjector.
    instance.presenterProvider = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
