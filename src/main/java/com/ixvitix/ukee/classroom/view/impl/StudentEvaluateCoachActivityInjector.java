/*
 * Fills a StudentEvaluateCoachActivity from two providers set at construction: the base-activity
 * user step takes the user provider, then the activity's presenterProvider field takes one value
 * from the ExamPresenter provider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentEvaluateCoachActivityInjector
    implements MembersInjector<StudentEvaluateCoachActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ExamPresenter>> presenterProvider;

  public StudentEvaluateCoachActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ExamPresenter>> presenterProvider) {
    // Null is caught here only when assertions are enabled; otherwise it is stored.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentEvaluateCoachActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<ExamPresenter>> presenterProvider) {
    return new StudentEvaluateCoachActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StudentEvaluateCoachActivity instance) {
    // A null activity is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The user provider goes to the base step as is; this injector assigns no user field of its
    // own.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
