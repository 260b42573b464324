/*
 * Supplies the current user to AppComponentImpl by forwarding each get() to a user provider
 * created from an AppModule. A caller gets a Builder, must pass an AppModule through appModule(),
 * and calls build(). initialize then derives context, app and user providers from that one module.
 */
package com.ixvitix.ukee.config;

import android.content.Context;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.model.UserDO;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppInfoComponentImpl implements CurrentUserProvider {
  private Provider<Context> contextProvider;

  private Provider<App> appProvider;

  private Provider<UserDO> userDOProvider;

  private AppInfoComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  private void initialize(final Builder builder) {

    this.contextProvider = ContextFactory.create(builder.appContextModule);

    this.appProvider = AppFactory.create(builder.appContextModule);

    this.userDOProvider = UserDOFactory.create(builder.appContextModule);
  }

  public static Builder newBuilder() {
    return new AppInfoComponentImpl.Builder();
  }

  /**
   * Delegates on each call with no null check of its own; AppComponentImpl's UserDOProvider
   * rejects a null result.
   */
  @Override
  public UserDO get() {
    return userDOProvider.get();
  }

  public static final class Builder {
    private AppModule appContextModule;

    private Builder() {}

    public CurrentUserProvider build() {
      if (appContextModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppInfoComponentImpl(this);
    }

    public Builder appModule(AppModule appDependency) {
      this.appContextModule = Preconditions.checkNotNull(appDependency);
      return this;
    }
  }
}
