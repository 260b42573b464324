/*
 * Dagger members injector for MomentRepositoryImpl. It holds four providers and, on each
 * injectMembers call, pulls one value from each into the target's package-private fields. Whether
 * repeated calls share the same UserDO or client depends on the providers, not on this class.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MomentRepositoryMembersInjector implements MembersInjector<MomentRepositoryImpl> {
  private final Provider<UserDO> userProvider;

  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DynamicService> dynamicServiceProvider;

  public MomentRepositoryMembersInjector(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider) {
    // These are checked only with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
  }

  public static MembersInjector<MomentRepositoryImpl> create(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<DynamicService> dynamicServiceProvider) {
    return new MomentRepositoryMembersInjector(
        userProvider, apiClientProvider, userServiceProvider, dynamicServiceProvider);
  }

  @Override
  public void injectMembers(MomentRepositoryImpl instance) {
    // The null target is rejected before any provider is queried, so no value is fetched only to
    // be discarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every method of the repository reads this user's id, so a null from this provider breaks all
    // of them.
    instance.user = userProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
  }
}
