/*
 * Fills a UserRepositoryImpl with the current user and four API objects: a WebApiClient plus user,
 * dynamic and letter services. The builder takes an optional ApiModule and a required
 * CurrentUserProvider; build() defaults the module, rejects a missing user source, and the private
 * constructor turns both into providers. Every API provider reads the same module instance, and
 * the resulting members injector is what inject() applies to each repository passed in.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.DynamicServiceFactory;
import com.ixvitix.ukee.config.LetterServiceFactory;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.home.di2.UserRepositoryImpl;
import com.ixvitix.ukee.home.di2.UserRepositoryMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeLetterComponent implements MineDataSourceInjector {
  private Provider<UserDO> userProvider;
  
  private Provider<WebApiClient> apiProvider;
  
  private Provider<UserService> userServiceProvider;
  
  private Provider<DynamicService> dynamicServiceProvider;
  
  private Provider<LetterService> letterServiceProvider;
  
  private MembersInjector<UserRepositoryImpl> injector;
  
  private HomeLetterComponent(HomeLetterComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static HomeLetterComponentBuilder builder() {  
    return new HomeLetterComponentBuilder();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final HomeLetterComponentBuilder builder) {  
    // The user provider queries CurrentUserProvider on each injection, so the repository gets the
    // user that is current at that moment.
    this.userProvider = new UserProvider(builder.currentUserProvider);
    // All four factories share builder.apiModule, so passing a different ApiModule to the builder
    // changes every service together.
    this.apiProvider = WebApiClientFactory.create(builder.apiModule);
    this.userServiceProvider = UserServiceFactory.create(builder.apiModule);
    this.dynamicServiceProvider = DynamicServiceFactory.create(builder.apiModule);
    this.letterServiceProvider = LetterServiceFactory.create(builder.apiModule);
    // Created last because it needs all five providers, passed in this fixed order.
    this.injector = UserRepositoryMembersInjector.create(userProvider, apiProvider, userServiceProvider, dynamicServiceProvider, letterServiceProvider);
  }

  @Override
  public void inject(UserRepositoryImpl repository) {
    injector.injectMembers(repository);
  }
  
  public static final class HomeLetterComponentBuilder {
    private ApiModule apiModule;
    
    private CurrentUserProvider currentUserProvider;
    
    private HomeLetterComponentBuilder() {}
    
    public HomeLetterComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
    
    public HomeLetterComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }
    
    /**
     * Default first, check second: a missing ApiModule is replaced by a new one, while a missing
     * CurrentUserProvider throws IllegalStateException before any component is created.
     */
    public MineDataSourceInjector build() {
      if (apiModule == null) {
      this.apiModule = new ApiModule();
    }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeLetterComponent(this);
    }
  }
  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null current user becomes a NullPointerException with this message during inject().
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
