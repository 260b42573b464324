/*
 * Dagger members injector that fills TrainingRepositoryImpl's client, two services and current
 * user from four providers. Construction stores the providers. Each injectMembers call then asks
 * every provider for a value, in the order client, user service, training service, user.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrainingRepositoryMembersInjector
    implements MembersInjector<TrainingRepositoryImpl> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<UserDO> userProvider;

  public TrainingRepositoryMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<UserDO> userProvider) {
    // The assertions guard the providers only when enabled. With them off, a null provider is kept
    // and throws on the first injectMembers.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert trainServiceProvider != null;
    this.trainServiceProvider = trainServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TrainingRepositoryImpl> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<UserDO> userProvider) {
    return new TrainingRepositoryMembersInjector(
        apiClientProvider, userServiceProvider, trainServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(TrainingRepositoryImpl instance) {
    // The null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields in TrainingRepositoryImpl are package-private, which is what lets this class, in
    // the same package, assign them directly.
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.trainService = trainServiceProvider.get();
    instance.user = userProvider.get();
  }
}
