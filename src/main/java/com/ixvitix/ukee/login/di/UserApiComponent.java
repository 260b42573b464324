/*
 * Injects a WebApiClient and a UserService into a UserLoginModelImpl. initialize creates both
 * factories from one ApiModule and hands them to the model's members injector, which inject
 * applies. Its Builder requires nothing from the caller, because build() fills in a default
 * ApiModule when none was given.
 */
package com.ixvitix.ukee.login.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.login.model.impl.UserLoginModelImpl;
import com.ixvitix.ukee.login.model.impl.UserLoginModelInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class UserApiComponent implements UserApiInjector {
  private Provider<WebApiClient> webApiProvider;
  private Provider<UserService> userServiceProvider;
  private MembersInjector<UserLoginModelImpl> userLoginModelImplMembersInjector;

  private UserApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both factories read the same ApiModule held by the builder.
    this.webApiProvider = WebApiClientFactory.create(builder.apiModule);
    this.userServiceProvider = UserServiceFactory.create(builder.apiModule);
    // Both providers must already exist here, or the injector would capture nulls.
    this.userLoginModelImplMembersInjector =
        UserLoginModelInjector.create(webApiProvider, userServiceProvider);
  }

  @Override
  public void inject(UserLoginModelImpl model) {
    userLoginModelImplMembersInjector.injectMembers(model);
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public UserApiInjector build() {
      // For example, builder().build() succeeds and uses new ApiModule(). apiModule(null) throws
      // NullPointerException through checkNotNull.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new UserApiComponent(this);
    }
  }
}
