package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for IdentityApiImpl. Each call sets api, userService and user from their
 * providers.
 */
public final class IdentityApiImpl_MembersInjector implements MembersInjector<IdentityApiImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> userProvider;

  public IdentityApiImpl_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<IdentityApiImpl> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new IdentityApiImpl_MembersInjector(apiProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(IdentityApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
