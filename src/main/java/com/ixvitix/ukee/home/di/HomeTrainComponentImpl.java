/*
 * Fills a TrainingRepositoryImpl with its network and user dependencies. Builder takes a
 * CurrentUserProvider and creates its own ApiModule, since it offers no setter for one. initialize
 * turns that module into WebApiClient, UserService and TrainService providers, adds a current user
 * provider, and hands all four to the members injector that inject then runs.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.TrainServiceFactory;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.home.di2.TrainingRepositoryImpl;
import com.ixvitix.ukee.home.di2.TrainingRepositoryMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeTrainComponentImpl implements HomeDynamicActivityInjector {

  private Provider<WebApiClient> apiClient;

  private Provider<UserService> userService;

  private Provider<TrainService> trainService;

  private Provider<UserDO> userProvider;

  private MembersInjector<TrainingRepositoryImpl> injector;

  private HomeTrainComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // All three service providers come from the same networkModule instance, and they must exist
    // before the injector is created below.
    this.apiClient = WebApiClientFactory.create(builder.networkModule);

    this.userService = UserServiceFactory.create(builder.networkModule);

    this.trainService = TrainServiceFactory.create(builder.networkModule);

    this.userProvider = new TrainUserProvider(builder.appModule);

    this.injector = TrainingRepositoryMembersInjector.create(apiClient, userService, trainService, userProvider);
  }

  @Override
  public void inject(TrainingRepositoryImpl repository) {
    injector.injectMembers(repository);
  }

  public static final class Builder {
    private ApiModule networkModule;

    private CurrentUserProvider appModule;

    private Builder() {}

    public HomeDynamicActivityInjector build() {
      // networkModule is always null here because the builder has no setter for it, so each build
      // makes a fresh ApiModule.
      if (networkModule == null) {
        this.networkModule = new ApiModule();
      }
      // Without setAppModule, build fails with IllegalStateException naming CurrentUserProvider.
      if (appModule == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeTrainComponentImpl(this);
    }

    public Builder setAppModule(CurrentUserProvider appModule) {
      // Null is rejected with NullPointerException at set time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  private static class TrainUserProvider implements Provider<UserDO> {
    private final CurrentUserProvider appComponent;

    TrainUserProvider(CurrentUserProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDO get() {
      // Reads the current user on every get, so a null user throws NullPointerException instead of
      // reaching the repository.
      return Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
