/*
 * Fills RegistUserServiceImpl's package-private client and userService fields from two Dagger
 * providers.
 */
package com.ixvitix.ukee.regist.service.impl;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistUserServiceMembersInjector implements MembersInjector<RegistUserServiceImpl> {
  private final Provider<WebApiClient> clientProvider;

  private final Provider<UserService> userServiceProvider;

  public RegistUserServiceMembersInjector(Provider<WebApiClient> clientProvider,
      Provider<UserService> userServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and surfaces
    // as NullPointerException in injectMembers.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<RegistUserServiceImpl> create(
      Provider<WebApiClient> clientProvider, Provider<UserService> userServiceProvider) {
    return new RegistUserServiceMembersInjector(clientProvider, userServiceProvider);}

  @Override public void injectMembers(RegistUserServiceImpl instance) {
    // A null target throws before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the providers again; whether instances share values depends on the
    // providers' scope.
    instance.client = clientProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
