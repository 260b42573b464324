/*
 * Fills a ChatSelectGroupMemberActivity's injected fields from a user provider and a presenter
 * provider. The base-activity helper gets the user provider first, presenterHolder is then set
 * from the presenter provider, and currentUser is fetched from the user provider again. The
 * constructor or create builds the injector once for use on each activity instance.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.GroupUserPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatSelectGroupMemberActivity_MembersInjector implements MembersInjector<ChatSelectGroupMemberActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<GroupUserPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatSelectGroupMemberActivity activity) {
    // The check runs before any provider, so a null target never reaches the helper.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    activity.presenterHolder = presenterProvider.get();
    // currentUser is a separate get() on the user provider, apart from whatever the helper
    // obtained.
    activity.currentUser = userProvider.get();
  }

  public ChatSelectGroupMemberActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupUserPresenterContract>> presenterProvider) {
    // Active only with assertions enabled; otherwise a null presenterProvider fails at its get()
    // call during injection.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSelectGroupMemberActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupUserPresenterContract>> presenterProvider) {
    return new ChatSelectGroupMemberActivity_MembersInjector(userProvider, presenterProvider);
  }
}
