/*
 * Dagger members injector that assigns UnreadMomentRepositoryImpl's client, moment service and
 * current user from three providers held since construction. create is a static shortcut to the
 * constructor. injectMembers may run on many instances and asks the providers once per field per
 * call.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnreadMomentRepositoryMembersInjector
    implements MembersInjector<UnreadMomentRepositoryImpl> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<DynamicService> dynamicServiceProvider;

  private final Provider<UserDO> userProvider;

  public UnreadMomentRepositoryMembersInjector(
      Provider<WebApiClient> apiClientProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    // These checks disappear when assertions are disabled, leaving a null provider to fail inside
    // injectMembers.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert dynamicServiceProvider != null;
    this.dynamicServiceProvider = dynamicServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UnreadMomentRepositoryImpl> create(
      Provider<WebApiClient> apiClientProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<UserDO> userProvider) {
    return new UnreadMomentRepositoryMembersInjector(
        apiClientProvider, dynamicServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(UnreadMomentRepositoryImpl instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.dynamicService = dynamicServiceProvider.get();
    instance.user = userProvider.get();
  }
}
