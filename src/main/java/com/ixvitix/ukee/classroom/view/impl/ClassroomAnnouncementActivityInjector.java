/*
 * Supplies a ClassroomAnnouncementActivity with its dependencies: after the base-activity user
 * step, which receives the user provider itself, the activity's presenterProvider field gets one
 * value from the NoticePresenter provider.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomAnnouncementActivityInjector
    implements MembersInjector<ClassroomAnnouncementActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<NoticePresenter>> presenterProvider;

  public ClassroomAnnouncementActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<NoticePresenter>> presenterProvider) {
    // These null checks depend on assertions being enabled at runtime; without them a null
    // provider is accepted silently.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the new instance typed as dagger's MembersInjector.
   */
  public static MembersInjector<ClassroomAnnouncementActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<NoticePresenter>> presenterProvider) {
    return new ClassroomAnnouncementActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomAnnouncementActivity instance) {
    // Nothing is injected into a null activity; the exception is thrown first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
