/*
 * Fills the package-private client, userService and user fields of a PrivacyApiImpl from one
 * provider each; the user object supplied here is the one PrivacyApiImpl later reads and updates.
 */
package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyApiInjector implements MembersInjector<PrivacyApiImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> userProvider;

  public PrivacyApiInjector(
      Provider<WebApiClient> clientProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    // These assertions guard against null providers only when assertions are enabled at run time.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PrivacyApiImpl> create(
      Provider<WebApiClient> clientProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new PrivacyApiInjector(
        clientProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(PrivacyApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, once per injectMembers call; a null returned by
    // userProvider is stored as is and fails on the first PrivacyApiImpl method that uses user.
    instance.client = clientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }

}
