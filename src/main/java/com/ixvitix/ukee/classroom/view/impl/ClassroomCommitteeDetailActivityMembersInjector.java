/*
 * Fills a ClassroomCommitteeDetailActivity's injected fields. The base-activity helper handles the
 * user first, then the activity receives a PresenterProvider of SchedulePresenter and its own user
 * field is set. Construction only captures the providers; each get() happens during injectMembers.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCommitteeDetailActivityMembersInjector implements MembersInjector<ClassroomCommitteeDetailActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<SchedulePresenter>> presenterProvider;

  public ClassroomCommitteeDetailActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SchedulePresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomCommitteeDetailActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<SchedulePresenter>> presenterProvider) {
    return new ClassroomCommitteeDetailActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCommitteeDetailActivity instance) {
    // A null target fails at once with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // userProvider is asked a second time here. Whether the activity's user field gets the same
    // object injectUser used depends on how the provider is bound.
    instance.user = userProvider.get();
  }
}
