/*
 * Fills the injected fields of a ChatGroupMembersActivity from two providers. The user provider is
 * handed to the base-activity helper, the presenter provider's result becomes presenterHolder, and
 * the user provider is asked once more for owner. One injector is built through the constructor or
 * create, and injectMembers then runs for each activity instance.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatGroupMembersActivity_MembersInjector implements MembersInjector<ChatGroupMembersActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<GroupMemberPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatGroupMembersActivity activity) {
    // Rejecting a null target first means no provider is queried when there is nothing to fill.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    activity.presenterHolder = presenterProvider.get();
    // owner comes from its own get() call on the user provider, separate from the helper call
    // above.
    activity.owner = userProvider.get();
  }

  public ChatGroupMembersActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupMemberPresenterContract>> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null presenterProvider
    // fails at its get() call inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupMembersActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupMemberPresenterContract>> presenterProvider) {
    return new ChatGroupMembersActivity_MembersInjector(userProvider, presenterProvider);
  }
}
