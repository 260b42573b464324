/*
 * Fills a ConversationListFragment's presenter and user fields from two Dagger providers. The
 * providers are stored at construction and only read inside injectMembers, so each injection calls
 * get() on both and can receive new instances. A null fragment is rejected with a
 * NullPointerException before either provider is touched.
 */
package com.ixvitix.ukee.chat.view.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatViewMembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<PresenterProvider<ChatPresenterContract>> cacheProvider;
  private final Provider<UserDO> userProvider;

  public ChatViewMembersInjector(
      Provider<PresenterProvider<ChatPresenterContract>> cacheProvider,
      Provider<UserDO> userProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is assigned before user, so a provider that fails on get() leaves the user field
    // untouched.
    instance.presenter = cacheProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<PresenterProvider<ChatPresenterContract>> cacheProvider,
      Provider<UserDO> userProvider) {
    return new ChatViewMembersInjector(cacheProvider, userProvider);
  }
}
