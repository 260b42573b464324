/*
 * Injects a ClassroomPaySuccessActivity. After the base-activity helper handles the user,
 * presenterHolder receives a PresenterProvider of SimplePresenter and the activity's user field
 * receives a value from userProvider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomPaySuccessActivityMembersInjector implements MembersInjector<ClassroomPaySuccessActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SimplePresenter>> presenterProvider;

  public ClassroomPaySuccessActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SimplePresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomPaySuccessActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SimplePresenter>> presenterProvider) {
    return new ClassroomPaySuccessActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomPaySuccessActivity instance) {
    if (instance == null) {
      // Null targets are rejected before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
    // userProvider is queried again rather than reusing the helper's value, so the two users are
    // the same object only if the provider returns one shared instance.
    instance.user = userProvider.get();
  }
}
