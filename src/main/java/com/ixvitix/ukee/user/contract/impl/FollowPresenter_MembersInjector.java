/*
 * Writes the client, user service and user from three providers into a FollowPresenter's fields.
 * The providers are stored once by create or the constructor, and each injectMembers call reads a
 * value from every provider again.
 */
package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowPresenter_MembersInjector implements MembersInjector<FollowPresenter> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> userProvider;

  public FollowPresenter_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    // These asserts reject null providers only when assertions are enabled. With them off, a null
    // provider fails on its first get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<FollowPresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new FollowPresenter_MembersInjector(apiProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(FollowPresenter instance) {
    // A null presenter is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
