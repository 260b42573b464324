/*
 * Injects a ClassroomCourseDetailActivity by delegating user injection to the base-activity helper
 * and storing a PresenterProvider of SchoolroomPresenter in presenterHolder. create is a static
 * factory that just builds an injector around the two providers.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCourseDetailActivityMembersInjector implements MembersInjector<ClassroomCourseDetailActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SchoolroomPresenter>> presenterProvider;

  public ClassroomCourseDetailActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SchoolroomPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomCourseDetailActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SchoolroomPresenter>> presenterProvider) {
    return new ClassroomCourseDetailActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCourseDetailActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure deep in the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helper runs before the presenter field is set, so if it throws, presenterHolder is
    // left untouched for this call.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
