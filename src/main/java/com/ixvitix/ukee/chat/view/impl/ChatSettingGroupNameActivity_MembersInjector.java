/*
 * Fills a ChatSettingGroupNameActivity's injected fields. The user provider is handed to the
 * base-activity helper, then presenterHolder is set from the presenter provider. The injector is
 * made once through the constructor or create and applied per activity.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatSettingGroupNameActivity_MembersInjector implements MembersInjector<ChatSettingGroupNameActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<UserPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatSettingGroupNameActivity activity) {
    // A null activity is refused before either provider is used.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    activity.presenterHolder = presenterProvider.get();
  }

  public ChatSettingGroupNameActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<UserPresenterContract>> presenterProvider) {
    // These checks do nothing unless assertions are enabled; a null presenterProvider otherwise
    // breaks only at injection time.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSettingGroupNameActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<UserPresenterContract>> presenterProvider) {
    return new ChatSettingGroupNameActivity_MembersInjector(userProvider, presenterProvider);
  }
}
