/*
 * Injects a ClassroomDetailActivity in three steps. The base-activity helper handles the user, a
 * PresenterProvider of MediaPresenter goes into presenterProvider, and the activity's own user
 * field is filled.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomDetailActivityMembersInjector implements MembersInjector<ClassroomDetailActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MediaPresenter>> presenterProvider;

  public ClassroomDetailActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MediaPresenter>> presenterProvider) {
    // Active only with assertions on, so it states the non-null precondition rather than enforcing
    // it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomDetailActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<MediaPresenter>> presenterProvider) {
    return new ClassroomDetailActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // A separate get() call on the same provider feeds this field. It matches the base helper's
    // user only if the provider returns the same instance each time.
    instance.user = userProvider.get();
  }
}
