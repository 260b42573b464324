/*
 * Dagger members injector for TrainJoinPresenter. It stores four providers and, on each
 * injectMembers call, writes one value from each into the presenter's package-private fields. The
 * constructor and create take the client, user service, train service and current user in that
 * order, which differs from MomentPresenterFactory, so call sites must match it.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainJoinPresenterFactory implements MembersInjector<TrainJoinPresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  /**
   * These null checks are asserts and apply only when assertions are enabled.
   */
  public TrainJoinPresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<UserService> userServiceProvider, Provider<TrainService> trainServiceProvider, Provider<UserDO> currentUserProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<TrainJoinPresenter> create(Provider<WebApiClient> apiClientProvider, Provider<UserService> userServiceProvider, Provider<TrainService> trainServiceProvider, Provider<UserDO> currentUserProvider) {
      return new TrainJoinPresenterFactory(apiClientProvider, userServiceProvider, trainServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(TrainJoinPresenter instance) {
    if (instance == null) {
      // A null target is refused before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.trainService = trainServiceProvider.get();
    // The current user is captured at injection time and not refreshed afterwards.
    instance.currentUser = currentUserProvider.get();
  }
}
