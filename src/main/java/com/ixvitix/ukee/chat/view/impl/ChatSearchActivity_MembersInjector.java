/*
 * Fills a ChatSearchActivity's injected fields from a user provider and a presenter provider. The
 * user provider goes to the base-activity helper, then presenterHolder takes what the presenter
 * provider returns. The injector is built once through the constructor or create and applied per
 * activity.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatSearchActivity_MembersInjector implements MembersInjector<ChatSearchActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<GroupActionPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatSearchActivity activity) {
    // The null check comes before any provider call, so a null activity fails here with a clear
    // message.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    activity.presenterHolder = presenterProvider.get();
  }

  public ChatSearchActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupActionPresenterContract>> presenterProvider) {
    // Assertions are off unless enabled, so without them a null presenterProvider fails only when
    // injectMembers calls get().
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSearchActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupActionPresenterContract>> presenterProvider) {
    return new ChatSearchActivity_MembersInjector(userProvider, presenterProvider);
  }
}
