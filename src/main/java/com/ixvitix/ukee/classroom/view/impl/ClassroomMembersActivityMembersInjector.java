/*
 * Injects a ClassroomMembersActivity in three steps. The base-activity helper handles the user, a
 * PresenterProvider of TimetablePresenter goes into presenterProvider, and userProvider fills the
 * activity's own user field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomMembersActivityMembersInjector implements MembersInjector<ClassroomMembersActivity> {
  private final Provider<UserDO> userProvider;

  /**
   * Named like the activity field it fills; it yields a PresenterProvider, not a
   * TimetablePresenter.
   */
  private final Provider<PresenterProvider<TimetablePresenter>> presenterProvider;

  public ClassroomMembersActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TimetablePresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomMembersActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<TimetablePresenter>> presenterProvider) {
    return new ClassroomMembersActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomMembersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper call comes first. The two field writes after it do not depend on its result, only
    // on it returning normally.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
