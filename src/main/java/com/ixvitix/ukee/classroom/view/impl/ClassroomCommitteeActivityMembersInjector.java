/*
 * Fills a ClassroomCommitteeActivity's injected fields from two providers. The user goes through
 * the shared base-activity helper, then a PresenterProvider of FollowPresenter is stored on the
 * activity. The factory method and constructor only capture the providers; nothing is fetched
 * until injectMembers runs.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCommitteeActivityMembersInjector implements MembersInjector<ClassroomCommitteeActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<FollowPresenter>> presenterProvider;

  public ClassroomCommitteeActivityMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<FollowPresenter>> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null provider is
    // stored here and fails later, at the first get() inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomCommitteeActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<FollowPresenter>> presenterProvider) {
    return new ClassroomCommitteeActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCommitteeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
