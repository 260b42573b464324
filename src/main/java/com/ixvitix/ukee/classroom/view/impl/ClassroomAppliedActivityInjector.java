/*
 * Injects a ClassroomAppliedActivity in three steps: the base-activity user step with the user
 * provider, then a user value into its user field, then a ClassroomInfoPresenter provider value
 * into presenterProvider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomAppliedActivityInjector
    implements MembersInjector<ClassroomAppliedActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ClassroomInfoPresenter>> presenterProvider;

  public ClassroomAppliedActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomInfoPresenter>> presenterProvider) {
    // When assertions are disabled these checks are skipped and a null provider is stored as is.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomAppliedActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomInfoPresenter>> presenterProvider) {
    return new ClassroomAppliedActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomAppliedActivity instance) {
    // Rejects null before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // Unlike StudentAuthActivityInjector, the user field is set here before the presenter field.
    instance.user = userProvider.get();
    instance.presenterProvider = presenterProvider.get();
  }
}
