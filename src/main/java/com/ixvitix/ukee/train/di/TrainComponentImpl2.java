/*
 * Component that injects a TrainApiImpl with a WebApiClient provider, a TrainService provider and
 * the current user. Builder takes an ApiModule, which defaults to a new one, and a required
 * CurrentUserProvider. The constructor calls initialize() once: it builds both network providers
 * from the same ApiModule, wraps the user source, and hands all three to the members injector.
 * inject() reuses that single injector for every TrainApiImpl it receives.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.TrainServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.train.contract.impl.TrainApiImpl;
import com.ixvitix.ukee.train.contract.impl.TrainApiImpl_Factory;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainComponentImpl2 implements RecordInjector {
  private Provider<WebApiClient> webApiClientProvider;

  private Provider<TrainService> trainServiceProvider;

  private Provider<UserDO> userProvider;

  private MembersInjector<TrainApiImpl> trainApiInjector;

  private TrainComponentImpl2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both network providers take the same builder.apiModule, so whatever configuration that
    // module holds applies to both.
    this.webApiClientProvider = WebApiClientFactory.create(builder.apiModule);

    this.trainServiceProvider = TrainServiceFactory.create(builder.apiModule);

    this.userProvider = new UserProvider(builder.appComponent);

    // All three providers must be assigned before this step; built earlier, the injector would
    // capture null providers.
    this.trainApiInjector =
        TrainApiImpl_Factory.create(webApiClientProvider, trainServiceProvider, userProvider);
  }

  @Override
  public void inject(TrainApiImpl trainApi) {
    trainApiInjector.injectMembers(trainApi);
  }

  public static final class Builder {
    private ApiModule apiModule;

    private CurrentUserProvider appComponent;

    private Builder() {}

    public Builder setApiModule(ApiModule apiModule) {
      // Null is rejected here with NullPointerException, so in build() a null field only means
      // this setter was never called.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder setAppComponent(CurrentUserProvider appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * apiModule falls back to a fresh ApiModule, but a missing app component stops the build with
     * IllegalStateException naming CurrentUserProvider.
     */
    public RecordInjector build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainComponentImpl2(this);
    }
  }

  private static class UserProvider implements Provider<UserDO> {
    private final CurrentUserProvider component;

    UserProvider(CurrentUserProvider component) {
      // No null check: the component is only built after build() has confirmed appComponent is
      // set.
      this.component = component;
    }

    @Override
    public UserDO get() {
      // Nothing is cached; each get() calls component.get() again, and a null user becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(component.get(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
