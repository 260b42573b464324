/*
 * Fills a ChatChatActivity's injected fields from the two providers it holds. injectMembers
 * rejects a null activity, runs the base activity's user step with the same user provider, then
 * sets presenterProvider and currentUser, each from its own get() call.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatChatActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<ClassroomPresenterContract>> presenterProvider;

  public ChatActivityMembersInjector(Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomPresenterContract>> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get() on it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatChatActivity> create(Provider<UserDO> userProvider,
      Provider<PresenterProvider<ClassroomPresenterContract>> presenterProvider) {
    return new ChatActivityMembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step runs before this class's own fields are set.
    BaseActivityMembersInjector.injectUser(instance, userProvider);
    instance.presenterProvider = presenterProvider.get();
    // currentUser comes from a second get() made after the base step, so it holds whatever the
    // provider returns on this call.
    instance.currentUser = userProvider.get();
  }
}
