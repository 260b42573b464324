/*
 * Fills a ProfilePresenter's client, user service, moment service and user fields from four
 * providers. create just wraps the constructor. The providers are kept for the injector's
 * lifetime, and each injectMembers call reads all four again, writing them in declaration order.
 */
package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<DynamicService> dynamicServiceProvider;
  private final Provider<UserDO> userProvider;

  public ProfilePresenter_MembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    // Null providers are caught here only when assertions are enabled. Otherwise the first get in
    // injectMembers throws.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    return new ProfilePresenter_MembersInjector(
        apiProvider, userServiceProvider, dynamicServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Rejects a null presenter with a NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
    // dynamicService is the one field this injector adds beyond what the other two presenters'
    // injectors set.
    instance.dynamicService = dynamicServiceProvider.get();
    instance.user = userProvider.get();
  }
}
