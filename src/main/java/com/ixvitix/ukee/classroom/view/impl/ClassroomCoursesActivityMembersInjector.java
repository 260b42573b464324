/*
 * Injects a ClassroomCoursesActivity with its user, through the base-activity helper, and with a
 * PresenterProvider of ClassroomListPresenter stored in presenterHolder. Construction only records
 * the providers; fetching waits for injectMembers.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCoursesActivityMembersInjector implements MembersInjector<ClassroomCoursesActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ClassroomListPresenter>> presenterProvider;

  public ClassroomCoursesActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomListPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the injector under the MembersInjector interface, so callers need
   * not name this class.
   */
  public static MembersInjector<ClassroomCoursesActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomListPresenter>> presenterProvider) {
    return new ClassroomCoursesActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCoursesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // User injection happens first, then the presenter field is set. A null instance has already
    // been rejected, so it never reaches either step.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
