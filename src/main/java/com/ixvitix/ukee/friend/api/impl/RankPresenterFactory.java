/*
 * Dagger member injector that fills a RankPresenter's client, train service and current user from
 * three providers. The providers are stored at construction and read only when injectMembers runs,
 * so each injection asks each provider for one value.
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RankPresenterFactory implements MembersInjector<RankPresenter> {
  private final Provider<WebApiClient> apiProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<UserDO> currentUserProvider;

  public RankPresenterFactory(
      Provider<WebApiClient> apiProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<UserDO> currentUserProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert currentUserProvider != null;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<RankPresenter> create(
      Provider<WebApiClient> apiProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<UserDO> currentUserProvider) {
    return new RankPresenterFactory(apiProvider, trainServiceProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(RankPresenter instance) {
    // Rejects a null target explicitly before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.trainService = trainServiceProvider.get();
    instance.currentUser = currentUserProvider.get();
  }
}
