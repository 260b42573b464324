/*
 * Injects a WebApiClient and a DiscoverService into an ArticleRepositoryImpl, both taken from one
 * ApiModule. The builder accepts an optional ApiModule, defaulted in build(), and a
 * CurrentUserProvider that build() insists on. initialize() creates the two providers from the
 * module and then the members injector, which inject() applies to each repository passed in.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.DiscoverServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.home.di2.ArticleRepositoryImpl;
import com.ixvitix.ukee.home.di2.ArticleRepositoryMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeNewDiscoverComponent implements HomeDataSourceInjector {
  private Provider<WebApiClient> apiProvider;
  private Provider<DiscoverService> discoverServiceProvider;
  private MembersInjector<ArticleRepositoryImpl> injector;
  
  private HomeNewDiscoverComponent(HomeNewDiscoverComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static HomeNewDiscoverComponentBuilder builder() {  
    return new HomeNewDiscoverComponentBuilder();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final HomeNewDiscoverComponentBuilder builder) {  
    // Both factories share builder.apiModule, and the injector below needs both of them, so they
    // are created first.
    this.apiProvider = WebApiClientFactory.create(builder.apiModule);
    this.discoverServiceProvider = DiscoverServiceFactory.create(builder.apiModule);
    this.injector = ArticleRepositoryMembersInjector.create(apiProvider, discoverServiceProvider);
  }

  @Override
  public void inject(ArticleRepositoryImpl repository) {
    injector.injectMembers(repository);
  }
  
  public static final class HomeNewDiscoverComponentBuilder {
    private ApiModule apiModule;
    
    private CurrentUserProvider currentUserProvider;
    
    private HomeNewDiscoverComponentBuilder() {}
    
    public HomeNewDiscoverComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
    
    public HomeNewDiscoverComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }
    
    /**
     * A missing ApiModule is replaced with a new instance, while a missing CurrentUserProvider
     * makes build() throw IllegalStateException, so callers must set it before building.
     */
    public HomeDataSourceInjector build() {
      if (apiModule == null) {
      this.apiModule = new ApiModule();
    }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeNewDiscoverComponent(this);
    }
  }
}
