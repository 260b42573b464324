/*
 * Fills a ChatSelectContactActivity's injected fields. The user provider goes to the base-activity
 * helper, the presenter provider's value becomes presenterHolder, and currentUser comes from a
 * further call to the user provider. One injector built by the constructor or create serves every
 * activity it is applied to.
 */
package com.ixvitix.ukee.chat.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChatSelectContactActivity_MembersInjector implements MembersInjector<ChatSelectContactActivity> {
  private final Provider<UserDO> userProvider;

  private final Provider<PresenterProvider<GroupPresenterContract>> presenterProvider;

  @Override
  public void injectMembers(ChatSelectContactActivity activity) {
    // Nothing is read from the providers for a null activity; the exception is thrown first.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUser(activity, userProvider);
    activity.presenterHolder = presenterProvider.get();
    // currentUser is fetched by its own get() call, separate from the one inside the base-activity
    // helper.
    activity.currentUser = userProvider.get();
  }

  public ChatSelectContactActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupPresenterContract>> presenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null presenterProvider surfaces at
    // its get() call in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSelectContactActivity> create(Provider<UserDO> userProvider, Provider<PresenterProvider<GroupPresenterContract>> presenterProvider) {
    return new ChatSelectContactActivity_MembersInjector(userProvider, presenterProvider);
  }
}
