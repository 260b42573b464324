/*
 * Dagger member injector that fills a FollowingPresenter's client, current user and user service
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
public final class FollowingPresenterFactory implements MembersInjector<FollowingPresenter> {
  private final Provider<WebApiClient> apiProvider;

  private final Provider<UserDO> currentUserProvider;

  private final Provider<UserService> userServiceProvider;

  public FollowingPresenterFactory(
      Provider<WebApiClient> apiProvider,
      Provider<UserDO> currentUserProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FollowingPresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserDO> currentUserProvider,
      Provider<UserService> userServiceProvider) {
    return new FollowingPresenterFactory(apiProvider, currentUserProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(FollowingPresenter instance) {
    // Rejects a null target explicitly before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.currentUser = currentUserProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
