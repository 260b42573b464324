/*
 * Supplies a MomentRepositoryImpl with the current user and three API objects, a WebApiClient, a
 * UserService and a DynamicService, all drawn from one ApiModule. The builder gathers an
 * ApiModule, defaulted when absent, and a required CurrentUserProvider, and the private
 * constructor turns them into providers and one members injector. inject() then pushes those
 * values into a repository object the caller has already created.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.DynamicServiceFactory;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.home.di2.MomentRepositoryImpl;
import com.ixvitix.ukee.home.di2.MomentRepositoryMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDiscoverFeedComponent implements DynamicDataSourceInjector {
  private Provider<UserDO> userProvider;

  private Provider<WebApiClient> apiProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<DynamicService> dynamicServiceProvider;

  private MembersInjector<MomentRepositoryImpl> injector;

  private HomeDiscoverFeedComponent(HomeDiscoverFeedComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static HomeDiscoverFeedComponentBuilder builder() {
    return new HomeDiscoverFeedComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeDiscoverFeedComponentBuilder builder) {
    // The user is looked up anew on each get() rather than captured here, so a user change after
    // build is seen by later injections.
    this.userProvider = new UserProvider(builder.currentUserProvider);
    // All three API providers read the same builder.apiModule, so the client and both services
    // come from one module instance.
    this.apiProvider = WebApiClientFactory.create(builder.apiModule);
    this.userServiceProvider = UserServiceFactory.create(builder.apiModule);
    this.dynamicServiceProvider = DynamicServiceFactory.create(builder.apiModule);
    // The injector takes the four providers in this fixed order and must be created after all of
    // them exist.
    this.injector = MomentRepositoryMembersInjector.create(userProvider, apiProvider, userServiceProvider, dynamicServiceProvider);
  }

  @Override
  public void inject(MomentRepositoryImpl repository) {
    injector.injectMembers(repository);
  }

  public static final class HomeDiscoverFeedComponentBuilder {
    private ApiModule apiModule;

    private CurrentUserProvider currentUserProvider;

    private HomeDiscoverFeedComponentBuilder() {}

    public HomeDiscoverFeedComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public HomeDiscoverFeedComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    /**
     * ApiModule falls back to a new default, but the user source cannot; calling build() without
     * currentUserProvider() throws IllegalStateException.
     */
    public DynamicDataSourceInjector build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeDiscoverFeedComponent(this);
    }
  }
  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;

    UserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null user turns into a NullPointerException with this message at injection time.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
