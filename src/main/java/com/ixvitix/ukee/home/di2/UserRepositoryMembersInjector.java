/*
 * Dagger members injector that hands UserRepositoryImpl its current user, API client and three
 * services, one value from each of five providers. The providers are fixed at construction,
 * directly or through create. injectMembers then writes them into the target's package-private
 * fields in declaration order.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserRepositoryMembersInjector implements MembersInjector<UserRepositoryImpl> {
  private final Provider<UserDO> userProvider;

  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DynamicService> dynamicServiceProvider;

  private final Provider<LetterService> letterServiceProvider;

  public UserRepositoryMembersInjector(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<LetterService> letterServiceProvider) {
    // Each assert runs only with assertions enabled. When they are off, a null provider is stored,
    // and its get throws a NullPointerException during injectMembers after the earlier fields have
    // already been assigned.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert letterServiceProvider != null;
    this.letterServiceProvider = letterServiceProvider;
  }

  /**
   * Static factory taking its arguments in the same order as the constructor.
   */
  public static MembersInjector<UserRepositoryImpl> create(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<LetterService> letterServiceProvider) {
    return new UserRepositoryMembersInjector(
        userProvider,
        apiClientProvider,
        userServiceProvider,
        dynamicServiceProvider,
        letterServiceProvider);
  }

  @Override
  public void injectMembers(UserRepositoryImpl instance) {
    // Rejecting a null target here means no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every get runs on each call, so injecting two repositories asks each provider twice. Whether
    // they share values depends on the provider.
    instance.user = userProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
    instance.letterService = letterServiceProvider.get();
  }
}
