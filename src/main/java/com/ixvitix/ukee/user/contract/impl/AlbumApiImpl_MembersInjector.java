/*
 * create wraps the two providers in a new injector. injectMembers rejects a null instance with
 * NullPointerException, then asks each provider for a value, api before userService.
 */
package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for AlbumApiImpl. Each call sets api and userService from their providers.
 */
public final class AlbumApiImpl_MembersInjector implements MembersInjector<AlbumApiImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;

  public AlbumApiImpl_MembersInjector(
      Provider<WebApiClient> apiProvider, Provider<UserService> userServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider shows
    // up only when injectMembers calls get on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AlbumApiImpl> create(
      Provider<WebApiClient> apiProvider, Provider<UserService> userServiceProvider) {
    return new AlbumApiImpl_MembersInjector(apiProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(AlbumApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
