/*
 * Dagger members injector that fills the five package-private dependency fields of a
 * MomentPresenter from the providers it is built with. Construction only stores the providers.
 * Each injectMembers call then asks every provider for a value and writes it into the target, so a
 * presenter gets whatever the providers return at that moment.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPresenterFactory implements MembersInjector<MomentPresenter> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<DynamicService> dynamicServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is stored
   * silently and fails later in injectMembers with a NullPointerException.
   */
  public MomentPresenterFactory(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider, Provider<DynamicService> dynamicServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector; the arguments reach the
   * constructor in the same order.
   */
  public static MembersInjector<MomentPresenter> create(Provider<WebApiClient> apiClientProvider, Provider<TrainService> trainServiceProvider, Provider<DynamicService> dynamicServiceProvider, Provider<UserService> userServiceProvider, Provider<UserDO> currentUserProvider) {
      return new MomentPresenterFactory(apiClientProvider, trainServiceProvider, dynamicServiceProvider, userServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(MomentPresenter instance) {
    if (instance == null) {
      // A null target is rejected explicitly, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.trainService = trainServiceProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
    instance.userService = userServiceProvider.get();
    // currentUser is copied once here. A later change to the provided user does not reach a
    // presenter that was already injected, unless it is injected again.
    instance.currentUser = currentUserProvider.get();
  }
}
