/*
 * Dagger member injector that fills a FollowersPresenter's client, user service and current user
 * from three providers. The providers are stored at construction and read only when injectMembers
 * runs, so each injection asks each provider for one value.
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class FollowersPresenterFactory implements MembersInjector<FollowersPresenter> {
  private final Provider<WebApiClient> apiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public FollowersPresenterFactory(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> currentUserProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<FollowersPresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> currentUserProvider) {
    return new FollowersPresenterFactory(apiProvider, userServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(FollowersPresenter instance) {
    // Rejects a null target explicitly before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
