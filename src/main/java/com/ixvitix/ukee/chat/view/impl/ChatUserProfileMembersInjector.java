/*
 * Fills a ChatUserProfileActivity's injected fields from the two providers it holds. injectMembers
 * rejects a null activity, runs the base activity's user step with the same user provider, then
 * sets presenterHolder and currentUser, each from its own get() call.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class ChatUserProfileMembersInjector implements MembersInjector<ChatUserProfileActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<GroupMemberListPresenterContract>> presenterProvider;

  public ChatUserProfileMembersInjector(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<GroupMemberListPresenterContract>> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get() on it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatUserProfileActivity> create(
      Provider<UserDO> userProvider,
      Provider<PresenterProvider<GroupMemberListPresenterContract>> presenterProvider) {
    return new ChatUserProfileMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatUserProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterHolder = presenterProvider.get();
    // currentUser is taken from a second get() made after the base step, so it holds the
    // provider's value at this call.
    instance.currentUser = userProvider.get();
  }
}
