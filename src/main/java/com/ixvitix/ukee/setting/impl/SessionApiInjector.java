/*
 * Fills the package-private client, userService and user fields of a SessionApiImpl from one
 * provider each; writing the fields directly ties it to SessionApiImpl's package.
 */
package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionApiInjector implements MembersInjector<SessionApiImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> userProvider;

  public SessionApiInjector(
      Provider<WebApiClient> clientProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    // Assertions check for null providers only when enabled at run time; otherwise a null is
    // stored and fails when injectMembers calls get.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<SessionApiImpl> create(
      Provider<WebApiClient> clientProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserDO> userProvider) {
    return new SessionApiInjector(
        clientProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(SessionApiImpl instance) {
    // The explicit NullPointerException is thrown before any provider is asked, so a null instance
    // triggers no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = clientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }

}
