/*
 * Implements Dagger's MembersInjector for ArticleRepositoryImpl. It keeps one Provider for each of
 * the two @Inject fields, and injectMembers stores the result of get() from each into the
 * instance. Construction only stores the providers.
 */
package com.ixvitix.ukee.discover.repository.impl;

import com.ixvitix.ukee.api.service.DiscoverService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticleRepositoryImpl_MembersInjector
    implements MembersInjector<ArticleRepositoryImpl> {
  private final Provider<WebApiClient> httpClientProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  public ArticleRepositoryImpl_MembersInjector(
      Provider<WebApiClient> httpClientProvider, Provider<DiscoverService> discoverServiceProvider) {
    // These null checks are Java assertions, active only when enabled at runtime.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert discoverServiceProvider != null;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  public static MembersInjector<ArticleRepositoryImpl> create(
      Provider<WebApiClient> httpClientProvider, Provider<DiscoverService> discoverServiceProvider) {
    return new ArticleRepositoryImpl_MembersInjector(httpClientProvider, discoverServiceProvider);
  }

  @Override
  public void injectMembers(ArticleRepositoryImpl instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
    instance.discoverService = discoverServiceProvider.get();
  }
}
