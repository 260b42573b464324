package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for UnreadMessageApiImpl. Each call sets api, dynamicService, userService and
 * user from their providers.
 */
public final class UnreadMessageApiImpl_MembersInjector
    implements MembersInjector<UnreadMessageApiImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<DynamicService> dynamicServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> userProvider;

  public UnreadMessageApiImpl_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UnreadMessageApiImpl> create(
      Provider<WebApiClient> apiProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new UnreadMessageApiImpl_MembersInjector(
        apiProvider, dynamicServiceProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(UnreadMessageApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
