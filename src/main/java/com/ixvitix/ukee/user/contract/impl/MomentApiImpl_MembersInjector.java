package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for MomentApiImpl. Each call sets api, userService, dynamicService and user from
 * their providers.
 */
public final class MomentApiImpl_MembersInjector implements MembersInjector<MomentApiImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<DynamicService> dynamicServiceProvider;
  private final Provider<UserDO> userProvider;

  public MomentApiImpl_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MomentApiImpl> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    return new MomentApiImpl_MembersInjector(
        apiProvider, userServiceProvider, dynamicServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(MomentApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
    instance.user = userProvider.get();
  }
}
