/*
 * Implements Dagger's MembersInjector for UserSessionRepositoryImpl. It fills that object's five
 * fields, the API client, the user, share and background music services and the user model, from
 * the Provider objects it holds. The five providers are fixed at construction, through the
 * constructor or the static create factory. Each injectMembers call then pulls one value from
 * every provider and assigns it directly to the target's field, so those fields must stay
 * reachable from this package.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.BgMusicService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.api.service.UserService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeMembersInjector
    implements MembersInjector<UserSessionRepositoryImpl> {
  private final Provider<WebApiClient> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ShareService> shareServiceProvider;
  private final Provider<BgMusicService> bgMusicServiceProvider;
  private final Provider<UserDO> userProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled. Without them, a null provider
   * is stored as is and fails only when injectMembers calls get on it.
   */
  public HomeMembersInjector(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<BgMusicService> bgMusicServiceProvider,
      Provider<UserDO> userProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert bgMusicServiceProvider != null;
    this.bgMusicServiceProvider = bgMusicServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory that returns a new injector over the same five providers, in the same order as
   * the constructor's parameters.
   */
  public static MembersInjector<UserSessionRepositoryImpl> create(
      Provider<WebApiClient> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<BgMusicService> bgMusicServiceProvider,
      Provider<UserDO> userProvider) {
    return new HomeMembersInjector(
        apiProvider,
        userServiceProvider,
        shareServiceProvider,
        bgMusicServiceProvider,
        userProvider);
  }

  @Override
  public void injectMembers(UserSessionRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiProvider.get();
    instance.userService = userServiceProvider.get();
    instance.shareService = shareServiceProvider.get();
    instance.bgMusicService = bgMusicServiceProvider.get();
    instance.user = userProvider.get();
  }
}
