/*
 * Dagger members injector that sets a TrainingRecordPresenter's WebApiClient and UserService from
 * two providers each time injectMembers runs.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingRecordPresenterFactory implements MembersInjector<TrainingRecordPresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Provider null checks are asserts and run only when assertions are enabled.
   */
  public TrainingRecordPresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<UserService> userServiceProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<TrainingRecordPresenter> create(Provider<WebApiClient> apiClientProvider, Provider<UserService> userServiceProvider) {
      return new TrainingRecordPresenterFactory(apiClientProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(TrainingRecordPresenter instance) {
    if (instance == null) {
      // A null target is refused before either provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
