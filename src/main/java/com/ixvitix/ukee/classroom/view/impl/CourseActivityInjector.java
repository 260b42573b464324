/*
 * Injects a CourseActivity: the base-activity user step takes the user provider, then one value
 * from the MotionListPresenter provider goes into the activity's presenterFactory field.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseActivityInjector implements MembersInjector<CourseActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<MotionListPresenter>> presenterProvider;

  public CourseActivityInjector(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MotionListPresenter>> presenterProvider) {
    // With assertions disabled, these lines only assign; a null provider is not caught here.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<UserDO> userProvider, Provider<PresenterProvider<MotionListPresenter>> presenterProvider) {
    return new CourseActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // A null activity is rejected before any injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    // The target field here is presenterFactory, not presenterProvider as in the sibling
    // injectors; renaming it requires changing this line.
    instance.presenterFactory = presenterProvider.get();
  }
}
