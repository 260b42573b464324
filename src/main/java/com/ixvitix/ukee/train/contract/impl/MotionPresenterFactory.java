/*
 * Dagger members injector for MotionPresenter. The constructor keeps five providers, and
 * injectMembers takes one value from each and assigns it to the matching package-private field.
 * Values are fetched on every injection call, so each presenter gets whatever its providers return
 * at that moment.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionPresenterFactory implements MembersInjector<MotionPresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<MotionService> motionServiceProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  /**
   * With assertions disabled these null checks are skipped, and a null provider only shows up as a
   * NullPointerException inside injectMembers.
   */
  public MotionPresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<MotionService> motionServiceProvider, Provider<TrainService> trainServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert motionServiceProvider != null;
    this.motionServiceProvider = motionServiceProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Convenience creator, equal to calling the constructor with the same arguments in the same
   * order.
   */
  public static MembersInjector<MotionPresenter> create(Provider<WebApiClient> apiClientProvider, Provider<MotionService> motionServiceProvider, Provider<TrainService> trainServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {
      return new MotionPresenterFactory(apiClientProvider, motionServiceProvider, trainServiceProvider, userServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(MotionPresenter instance) {
    if (instance == null) {
      // Fails fast on a null presenter, so no provider is consulted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.motionService = motionServiceProvider.get();
    instance.trainService = trainServiceProvider.get();
    instance.userService = userServiceProvider.get();
    // The user is read once per injection and stays fixed for that presenter afterwards.
    instance.currentUser = currentUserProvider.get();
  }
}
