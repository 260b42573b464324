/*
 * Assigns a SplashLoader's three package-private fields (the web API client, the user service and
 * the user) from three providers held by this injector. create simply forwards to the constructor.
 * injectMembers rejects null, then calls each provider's get once, in field order.
 */
package com.ixvitix.ukee.splash.data.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashLoaderMembersInjector implements MembersInjector<SplashLoader> {
  private final Provider<WebApiClient> webApiComponentProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserDO> userProvider;

  public SplashLoaderMembersInjector(Provider<WebApiClient> webApiComponentProvider,
      Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    assert webApiComponentProvider != null;
    this.webApiComponentProvider = webApiComponentProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<SplashLoader> create(
      Provider<WebApiClient> webApiComponentProvider,
      Provider<UserService> userServiceProvider, Provider<UserDO> userProvider) {
    return new SplashLoaderMembersInjector(
        webApiComponentProvider, userServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(SplashLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injectMembers call, so injecting two loaders asks every provider
    // twice. Whether both loaders receive the same objects depends on those providers.
    instance.webApiComponent = webApiComponentProvider.get();
    instance.userService = userServiceProvider.get();
    instance.user = userProvider.get();
  }
}
