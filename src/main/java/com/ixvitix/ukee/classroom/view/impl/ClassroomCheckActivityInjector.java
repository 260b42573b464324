/*
 * Sets up a ClassroomCheckActivity: the base-activity user step receives the user provider, then
 * the activity's presenterProvider field gets one value from the ClassroomSettingPresenter
 * provider; both providers are fixed at construction.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassroomCheckActivityInjector
    implements MembersInjector<ClassroomCheckActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ClassroomSettingPresenter>> presenterProvider;

  public ClassroomCheckActivityInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomSettingPresenter>> presenterProvider) {
    // The null checks take effect only with assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory mirroring the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ClassroomCheckActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomSettingPresenter>> presenterProvider) {
    return new ClassroomCheckActivityInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomCheckActivity instance) {
    // Null targets are rejected up front so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
