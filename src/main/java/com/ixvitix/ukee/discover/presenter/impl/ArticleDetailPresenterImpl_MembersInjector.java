/*
 * Implements Dagger's MembersInjector for ArticleDetailPresenterImpl. It holds one Provider per
 * @Inject field, and injectMembers copies a value from each into the target instance. Building it
 * through create or the constructor only stores the providers, and nothing is fetched until
 * injection.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticleDetailPresenterImpl_MembersInjector
    implements MembersInjector<ArticleDetailPresenterImpl> {
  private final Provider<UserDO> userProvider;

  private final Provider<WebApiClient> httpClientProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  public ArticleDetailPresenterImpl_MembersInjector(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> httpClientProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    // These checks are Java assertions, so they run only when assertions are enabled; otherwise a
    // null provider is stored and fails only at injection.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert discoverServiceProvider != null;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  public static MembersInjector<ArticleDetailPresenterImpl> create(
      Provider<UserDO> userProvider,
      Provider<WebApiClient> httpClientProvider,
      Provider<DiscoverService> discoverServiceProvider) {
    return new ArticleDetailPresenterImpl_MembersInjector(
        userProvider, httpClientProvider, discoverServiceProvider);
  }

  @Override
  public void injectMembers(ArticleDetailPresenterImpl instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether instances are shared depends on
    // the providers supplied.
    instance.user = userProvider.get();
    instance.httpClient = httpClientProvider.get();
    instance.discoverService = discoverServiceProvider.get();
  }
}
