/*
 * Injects network dependencies into a PasswordResetModelImpl. initialize builds WebApiClient,
 * UserService and SmsService factories from one ApiModule and passes all three into the model's
 * members injector, which inject then applies to the given model. The Builder defaults the
 * ApiModule but requires a CurrentUserProvider.
 */
package com.ixvitix.ukee.login.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.SmsServiceFactory;
import com.ixvitix.ukee.config.UserServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.login.model.impl.PasswordResetModelImpl;
import com.ixvitix.ukee.login.model.impl.PasswordResetModelInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import javax.inject.Provider;

public final class SmsCodeComponent implements SmsCodeInjector {
  private Provider<WebApiClient> webApiProvider;
  private Provider<UserService> userServiceProvider;
  private Provider<SmsService> smsServiceProvider;
  private MembersInjector<PasswordResetModelImpl> passwordResetModelImplMembersInjector;

  private SmsCodeComponent(Builder builder) {
    // This assert runs only when assertions are enabled. build() is the only caller and has
    // already filled in the ApiModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // All three factories share the builder's ApiModule, which is either the one passed in or the
    // default created in build().
    this.webApiProvider = WebApiClientFactory.create(builder.apiModule);
    this.userServiceProvider = UserServiceFactory.create(builder.apiModule);
    this.smsServiceProvider = SmsServiceFactory.create(builder.apiModule);
    // The three providers must be assigned before this call, or the injector would capture nulls.
    this.passwordResetModelImplMembersInjector =
        PasswordResetModelInjector.create(
            webApiProvider, userServiceProvider, smsServiceProvider);
  }

  @Override
  public void inject(PasswordResetModelImpl model) {
    passwordResetModelImplMembersInjector.injectMembers(model);
  }

  public static final class Builder {
    private ApiModule apiModule;
    private CurrentUserProvider currentUserProvider;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public SmsCodeInjector build() {
      // The ApiModule is optional, and a default one is constructed here when it was not set.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // build() fails with IllegalStateException naming CurrentUserProvider if
      // currentUserProvider(...) was never called.
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new SmsCodeComponent(this);
    }
  }
}
