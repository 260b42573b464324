/*
 * Dagger members injector for TrainingListPresenter. It keeps three providers and, each time
 * injectMembers runs, takes a value from each for the presenter's client, train service and
 * current user fields.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingListPresenterFactory implements MembersInjector<TrainingListPresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  /**
   * The asserts guard the providers only when assertions are enabled; otherwise nulls are stored
   * and fail at injection.
   */
  public TrainingListPresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider, Provider<UserDO> currentUserProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Returns a new injector on every call, and nothing is cached.
   */
  public static MembersInjector<TrainingListPresenter> create(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider, Provider<UserDO> currentUserProvider) {
      return new TrainingListPresenterFactory(apiClientProvider, trainServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(TrainingListPresenter instance) {
    if (instance == null) {
      // Throws an explicit NullPointerException for a null target, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.trainService = trainServiceProvider.get();
    // From here on the user reference is fixed for that presenter.
    instance.currentUser = currentUserProvider.get();
  }
}
