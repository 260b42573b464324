/*
 * Fills a ClassroomApplyActivity from a user provider and a VideoProgressPresenter provider: the
 * user provider is handed to the base-activity step, and one value from the presenter provider is
 * stored in presenterProvider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomApplyActivityInjector
    implements MembersInjector<ClassroomApplyActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<VideoProgressPresenter>> presenterProvider;

  public ClassroomApplyActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<VideoProgressPresenter>> presenterProvider) {
    // These asserts only guard against null when the runtime enables assertions.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomApplyActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<VideoProgressPresenter>> presenterProvider) {
    return new ClassroomApplyActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomApplyActivity instance) {
    // A null activity is refused with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The presenter provider is asked exactly once per injectMembers call.
    instance.presenterProvider = presenterProvider.get();
  }
}
