package com.ixvitix.ukee.user.contract.impl;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for TrainRecordApiImpl. Each call sets api and userService from their providers.
 */
public final class TrainRecordApiImpl_MembersInjector
    implements MembersInjector<TrainRecordApiImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;

  public TrainRecordApiImpl_MembersInjector(
      Provider<WebApiClient> apiProvider, Provider<UserService> userServiceProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<TrainRecordApiImpl> create(
      Provider<WebApiClient> apiProvider, Provider<UserService> userServiceProvider) {
    return new TrainRecordApiImpl_MembersInjector(apiProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(TrainRecordApiImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
