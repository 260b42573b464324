/*
 * Wires the password-login screen. A Builder takes a required CurrentUserProvider and an optional
 * LoginModule. initialize builds a checked user provider, a UserLoginModel factory and a
 * presenter-provider factory that consumes it, then combines them in LoginActivity's members
 * injector, which inject applies. Each get() on these providers asks the module anew, so models
 * and presenter providers are not shared across requests.
 */
package com.ixvitix.ukee.login.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.login.model.UserLoginModel;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.login.view.impl.LoginActivity_MembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

import javax.inject.Provider;

public final class LoginComponent implements LoginInjector {
  private Provider<UserDO> userProvider;
  private Provider<UserLoginModel> repositoryProvider;
  private Provider<PresenterProvider<PasswordLoginPresenter>> presenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private LoginComponent(Builder builder) {
    // The constructor is private and is reached only from build(), once the module default is in
    // place.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the caller's user source so that a null user fails at lookup rather than later in the
    // activity.
    this.userProvider = new UserDOProvider(builder.currentUserProvider);
    // One LoginModule backs both the model factory and the presenter factory. The presenter
    // factory calls this provider each time it is asked for a presenter provider.
    this.repositoryProvider = LoginRepositoryFactory.create(builder.loginModule);
    this.presenterProvider =
        LoginPresenterFactory.create(builder.loginModule, repositoryProvider);
    // Both providers must already be assigned here, or the injector would hold nulls.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(userProvider, presenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CurrentUserProvider currentUserProvider;
    private LoginModule loginModule;

    private Builder() {}

    public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginInjector build() {
      // Omitting the module is allowed because a default is created. Omitting the user provider is
      // not, since it has no default.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }
  }

  private static class UserDOProvider implements Provider<UserDO> {
    private final CurrentUserProvider currentUserProvider;


    UserDOProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = currentUserProvider;
    }

    @Override
    public UserDO get() {
      // A null from the user provider throws NullPointerException with this message.
      return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
    }

  }
}
