/*
 * Injects a ClassroomCourseVideoActivity. The user goes through the shared base-activity helper,
 * then a PresenterProvider of VideoPlayPresenter is placed in presenterHolder. Both providers are
 * held for the injector's lifetime and queried on every injectMembers call.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.VideoPlayPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCourseVideoActivityMembersInjector implements MembersInjector<ClassroomCourseVideoActivity> {
  private final Provider<UserDO> userProvider;

  /**
   * This is a provider of a PresenterProvider, so injection hands the activity the holder object,
   * not a VideoPlayPresenter itself.
   */
  private final Provider<PresenterProvider<VideoPlayPresenter>> presenterProvider;

  public ClassroomCourseVideoActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<VideoPlayPresenter>> presenterProvider) {
    // These asserts are skipped unless assertions are enabled at run time, so they state the
    // non-null precondition without enforcing it in normal runs.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomCourseVideoActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<VideoPlayPresenter>> presenterProvider) {
    return new ClassroomCourseVideoActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCourseVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
  }
}
