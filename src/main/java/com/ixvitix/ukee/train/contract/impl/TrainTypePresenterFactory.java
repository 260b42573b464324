/*
 * Dagger members injector that fills a TrainTypePresenter's WebApiClient and TrainService fields
 * from two providers on every injectMembers call.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainTypePresenterFactory implements MembersInjector<TrainTypePresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<TrainService> trainServiceProvider;

  /**
   * Null providers are caught here only when assertions are enabled; otherwise they fail at
   * injection.
   */
  public TrainTypePresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
  }

  public static MembersInjector<TrainTypePresenter> create(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider) {
      return new TrainTypePresenterFactory(apiClientProvider, trainServiceProvider);
  }

  @Override
  public void injectMembers(TrainTypePresenter instance) {
    if (instance == null) {
      // A null target throws before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.trainService = trainServiceProvider.get();
  }
}
