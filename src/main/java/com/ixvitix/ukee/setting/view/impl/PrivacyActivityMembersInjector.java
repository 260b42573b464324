/*
 * Supplies a PrivacyActivity with the user and a presenter provider whose presenter type is
 * NotificationPresenter. As in the other setting injectors, the user is set first through the base
 * injector. The presenter provider is then fetched and stored on the activity field.
 */
package com.ixvitix.ukee.setting.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacyActivityMembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<UserDO> userProvider;
  private final Provider<PresenterProvider<NotificationPresenter>> presenterProvider;

  public PrivacyActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<NotificationPresenter>> presenterProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<NotificationPresenter>> presenterProvider) {
    return new PrivacyActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If injectUser throws, presenterProvider is left unassigned on the activity, because the
    // presenter line comes after it.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
  }
}
