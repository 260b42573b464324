/*
 * Dagger members injector that copies one value from each of two providers into an
 * ArticleRepositoryImpl's package-private fields. The providers are fixed once, through create or
 * the constructor, and injectMembers can then run on any number of instances.
 */
package com.ixvitix.ukee.home.di2;

import com.ixvitix.ukee.api.service.DiscoverService;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleRepositoryMembersInjector
    implements MembersInjector<ArticleRepositoryImpl> {
  private final Provider<WebApiClient> apiClientProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  public ArticleRepositoryMembersInjector(
      Provider<WebApiClient> apiClientProvider, Provider<DiscoverService> discoverServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored and throws a NullPointerException later, in injectMembers.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert discoverServiceProvider != null;
    this.discoverServiceProvider = discoverServiceProvider;
  }

  public static MembersInjector<ArticleRepositoryImpl> create(
      Provider<WebApiClient> apiClientProvider, Provider<DiscoverService> discoverServiceProvider) {
    return new ArticleRepositoryMembersInjector(apiClientProvider, discoverServiceProvider);
  }

  @Override
  public void injectMembers(ArticleRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.discoverService = discoverServiceProvider.get();
  }
}
